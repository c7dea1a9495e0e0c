package com.galnovex.maportal.bs.portalcore.jsonobj.emm;

/**
 * Declared by the portal service interfaces; its members belong to the larger program.
 */
public class ResEMMJSON {
}

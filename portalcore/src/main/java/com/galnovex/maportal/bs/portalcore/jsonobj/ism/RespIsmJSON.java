package com.galnovex.maportal.bs.portalcore.jsonobj.ism;

/**
 * Declared by the portal service interfaces; its members belong to the larger program.
 */
public class RespIsmJSON {
}

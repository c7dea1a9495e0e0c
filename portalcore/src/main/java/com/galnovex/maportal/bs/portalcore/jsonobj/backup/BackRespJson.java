package com.galnovex.maportal.bs.portalcore.jsonobj.backup;

/**
 * Declared by the portal service interfaces; its members belong to the larger program.
 */
public class BackRespJson {
}

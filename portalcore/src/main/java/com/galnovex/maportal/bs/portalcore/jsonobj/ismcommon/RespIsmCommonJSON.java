package com.galnovex.maportal.bs.portalcore.jsonobj.ismcommon;

/**
 * Declared by the portal service interfaces; its members belong to the larger program.
 */
public class RespIsmCommonJSON {
}

package com.galnovex.maportal.bs.portalcore.jsonobj.regedit;

/**
 * Declared by the portal service interfaces; its members belong to the larger program.
 */
public class RespRegeditJSON {
}

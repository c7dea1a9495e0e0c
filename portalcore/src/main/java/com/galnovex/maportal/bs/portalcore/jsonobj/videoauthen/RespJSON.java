package com.galnovex.maportal.bs.portalcore.jsonobj.videoauthen;

/**
 * Declared by the portal service interfaces; its members belong to the larger program.
 */
public class RespJSON {
}

package com.galnovex.maportal.bs.portalcore.jsonobj.token;

/**
 * Declared by the portal service interfaces; its members belong to the larger program.
 */
public class RespTokenJSON {
}

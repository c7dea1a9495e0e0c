package com.galnovex.maportal.vo.portalcore.vo;

/**
 * Declared by the portal service interfaces; its members belong to the larger program.
 */
public class IMVO {
}

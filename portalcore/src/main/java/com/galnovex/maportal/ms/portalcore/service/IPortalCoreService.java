package com.galnovex.maportal.ms.portalcore.service;

/**
 * Declared by the portal service interfaces; its members belong to the larger program.
 */
public interface IPortalCoreService {
}

/*
 * Business exception built from a message alone, which is passed straight to BusinessException.
 */
package com.galnovex.maportal.sp.bs.pubctl;

import nc.vo.pub.BusinessException;

public class NCBusinessException extends BusinessException {

    private static final long serialVersionUID = 1L;

    public NCBusinessException(String message) {
        super(message);
    }
}

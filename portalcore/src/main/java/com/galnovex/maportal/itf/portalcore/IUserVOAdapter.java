/*
 * Maps a user id and tenant id to an untyped user object.
 */
package com.galnovex.maportal.itf.portalcore;

/*
 * 传入userid以及tenantid, 从这个接口取得userVO.
 */
public interface IUserVOAdapter {
	public Object getUserVOTran(String userId, String tenantId);
}

package nc.itf.bd.psn.psndoc;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import nc.vo.pub.BusinessException;

public interface IPsndocESNQueryService {

	/**
	 * 查询人员信息
	 * 
	 * @param type
	 * @param status
	 * @param pk_corp
	 * @return
	 * @throws BusinessException
	 */
	public JSONArray queryPersonInfo(Integer type, Integer status,Long pk_corp)
			throws BusinessException;

	/**
	 * 查询组织信息
	 * 
	 * @param type
	 * @param status
	 * @param pk_Psndoc
	 * @return
	 * @throws BusinessException
	 */
	public JSONArray queryOrgInfo(Integer type, Integer status,Long pk_Psndoc)
			throws BusinessException;

	/**
	 * 使用初始化密码
	 * 
	 * @param userid
	 * @param username
	 * @param oldpassword
	 * @return
	 */
	public JSONObject changeUserPassword(String userid, String username,
			String oldpassword) throws BusinessException;

	/**
	 * 修改密码
	 * 
	 * @param userid
	 * @param userPass
	 * @return
	 */
	public JSONObject updateUserPassword(String userid, String userPass)
			throws BusinessException;


	/**
	 * 根据人员ID获取用户token
	 * 
	 * @param userid
	 * @return
	 */
	public JSONObject queryTokenByUserID(String userid) throws BusinessException;
}

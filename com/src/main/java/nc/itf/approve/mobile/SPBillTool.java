/*
 * Picks a mobile-approval handler class for a bill type and forwards template, aggregate-VO,
 * approval and button-visibility requests to it. Most methods first ask getBillVOclass for a class
 * name stored in MERP_MOBILE_BUSICLASS under TRANSTYPE "05", using a key of "05#" plus a bill type
 * or VO class name. If no name is found, or the name is blank, they fall back to the built-in
 * default class. They then create a fresh IMobileApproveHandler by reflection for that single
 * call. Nothing is cached, so each lookup queries the database again.
 */
package nc.itf.approve.mobile;

import java.util.ArrayList;
import java.util.Map;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.mobile.approve.MobileApproveAggVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.bill.BillTabVO;
import nc.vo.pub.bill.BillTempletVO;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.workflownote.WorkflownoteVO;

public class SPBillTool {

	/**
	 * Handler used whenever the table gives no usable class name; queryAggVO always uses it.
	 */
	private static final String defaultClassName = "nc.itf.approve.mobile.BillVOHandlerImpl";

	// 获取模板
	public static BillTempletVO getTemplate(String checkman, String pk_corp, String billtype, String aggvoClassName)
			throws BusinessException {
		try {
			String classname = defaultClassName;
			// The key here is built from the aggregate VO class name, not the bill type.
			String name = getBillVOclass("05#" + aggvoClassName, "05");
			// A null or whitespace-only name keeps the default, e.g. "  " trims to "" and is
			// ignored.
			if (name != null && !"".equals(name.trim())) {
				classname = name;
			}

			// A new instance is made per call, so the class needs a public no-arg constructor and
			// must implement IMobileApproveHandler; otherwise the reflective or cast failure is
			// wrapped below.
			IMobileApproveHandler handler = (IMobileApproveHandler) Class.forName(classname).newInstance();

			return handler.getTemplate(checkman, pk_corp, billtype, billtype);
		} catch (Exception e) {
			throw new BusinessException(e);
		}
	}

	// 添加自定义项内容
	public static MobileApproveAggVO processAggVO(MobileApproveAggVO aggvo, String billtype, String checkman, String aggvoClassName, Map<String, BillTabVO> bodytabvomap) throws BusinessException {
		try {
			String classname = defaultClassName;
			String name = getBillVOclass("05#" + aggvoClassName, "05");
			if (name != null && !"".equals(name.trim())) {
				classname = name;
			}

			IMobileApproveHandler handler = (IMobileApproveHandler) Class.forName(classname).newInstance();

			return handler.processAggVO(aggvo, checkman, billtype, bodytabvomap);
		} catch (Exception e) {
			throw new BusinessException(e);
		}
	}

	// 根据单据类型获取实现类
	public static String getBillVOclass(String pk_billtype, String type) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		// Fetches every row for the transaction type, and the bill-type match is done in Java
		// below rather than in SQL.
		String sql = "select VOTRANSFER_CLASS,BILLTYPE from MERP_MOBILE_BUSICLASS where TRANSTYPE=?";
		SQLParameter param = new SQLParameter();
		// String.valueOf turns a null type into the text "null", so a null type matches no
		// ordinary row instead of failing here.
		param.addParam(String.valueOf(type));
		ArrayList list = (ArrayList) dao.executeQuery(sql, param, new ArrayListProcessor());
		// Rows are compared ignoring case and the first match wins, e.g. key "05#ABC" matches a
		// stored "05#abc"; with no rows or no match the method returns null.
		if (list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Object[] os = (Object[]) list.get(i);
				String billtype = (String) os[1];
				if (pk_billtype.toLowerCase().equals(billtype.toLowerCase())) {
					return (String) os[0];
				}
			}
		}
		return null;
	}

	// 查询表体
	public static MobileApproveAggVO queryAggVO(String pk_billtype, String billid) throws BusinessException {
		try {
			// No table lookup is made here; the default handler always answers.
			IMobileApproveHandler handler = (IMobileApproveHandler) Class.forName(defaultClassName).newInstance();

			return handler.queryAggVO(pk_billtype, billid);
		} catch (Exception e) {
			throw new BusinessException(e);
		}
	}

	// 处理审批单据VO
	public static void processApproveAgg(MobileApproveAggVO vo, String checkman, String billtype, String billid) throws BusinessException {
		try {
			String classname = defaultClassName;
			// Unlike getTemplate and processAggVO, this path keys the lookup by bill type.
			String name = getBillVOclass("05#" + billtype, "05");
			if (name != null && !"".equals(name.trim())) {
				classname = name;
			}

			IMobileApproveHandler handler = (IMobileApproveHandler) Class.forName(classname).newInstance();
			handler.processApproveAgg(vo, checkman, billtype, billid);
		} catch (Exception e) {
			throw new BusinessException(e);
		}
	}

	public static IMobileApproveHandler getHandler(BilltypeVO billtype) throws Exception {
		String classname = defaultClassName;
		// The parent bill type takes precedence when set, e.g. parent null and code "X" give key
		// "05#X", while parent "P" gives "05#P" whatever the code.
		String bt = (billtype.getParentbilltype() == null ? billtype.getPk_billtypecode() : billtype.getParentbilltype());

		String name = getBillVOclass("05#" + bt, "05");
		if (name != null && !"".equals(name.trim())) {
			classname = name;
		}
		// Failures propagate as raw exceptions; the showbtn_ methods wrap them in
		// BusinessException.
		return (IMobileApproveHandler) Class.forName(classname).newInstance();
	}

	/**
	 * 是否显示审批同意
	 * 
	 * @param billtype
	 * @param wfvo
	 * @return
	 * @throws BusinessException
	 */
	public static boolean showbtn_doAgree(BilltypeVO billtype, WorkflownoteVO wfvo) throws BusinessException {
		try {
			// Each button check resolves and builds its own handler, so showing several buttons
			// costs one table query per button.
			return getHandler(billtype).showBtn_doAgree(billtype, wfvo);
		} catch (Exception e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * 是否显示审批不同意
	 * 
	 * @param billtype
	 * @param wfvo
	 * @return
	 * @throws BusinessException
	 */
	public static boolean showbtn_doUnAgree(BilltypeVO billtype, WorkflownoteVO wfvo) throws BusinessException {
		try {
			return getHandler(billtype).showBtn_doUnAgree(billtype, wfvo);
		} catch (Exception e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * 是否显示同意并指派
	 * 
	 * @param billtype
	 * @param wfvo
	 * @return
	 * @throws BusinessException
	 */
	public static boolean showbtn_doAgreeAssign(BilltypeVO billtype, WorkflownoteVO wfvo) throws BusinessException {
		try {
			return getHandler(billtype).showBtn_doAgreeAssign(billtype, wfvo);
		} catch (Exception e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * 是否显示退回并指派
	 * 
	 * @param billtype
	 * @param wfvo
	 * @return
	 * @throws BusinessException
	 */
	public static boolean showbtn_doUnAgreeAssign(BilltypeVO billtype, WorkflownoteVO wfvo) throws BusinessException {
		try {
			return getHandler(billtype).showBtn_doUnAgreeAssign(billtype, wfvo);
		} catch (Exception e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * 是否显示驳回
	 * 
	 * @param billtype
	 * @param wfvo
	 * @return
	 * @throws BusinessException
	 */
	public static boolean showbtn_doReject(BilltypeVO billtype, WorkflownoteVO wfvo) throws BusinessException {
		try {
			return getHandler(billtype).showBtn_doReject(billtype, wfvo);
		} catch (Exception e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * 是否显示弃权
	 * 
	 * @param billtype
	 * @param wfvo
	 * @return
	 * @throws BusinessException
	 */
	public static boolean showbtn_doAbandon(BilltypeVO billtype, WorkflownoteVO wfvo) throws BusinessException {
		try {
			return getHandler(billtype).showBtn_doAbandon(billtype, wfvo);
		} catch (Exception e) {
			throw new BusinessException(e);
		}
	}
}

/*
 * Base implementation of the mobile approval handler. It picks a display template by name and
 * company, loads a bill aggregate and wraps all its children as one group called "body", then
 * splits that into one group per template tab when the template has several tabs. Per-tab table
 * details come from the subclass through getTabVoClassByCode, and each table's rows are loaded
 * with a plain JDBC query keyed by the parent's primary key. Every button-visibility method
 * returns true.
 */
package nc.itf.approve.mobile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.billtemplate.IBillTemplateQry;
import nc.jdbc.framework.JdbcSession;
import nc.jdbc.framework.PersistenceManager;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.BeanListProcessor;
import nc.vo.mobile.approve.GroupAggBodyVO;
import nc.vo.mobile.approve.GroupAggTableCodeVO;
import nc.vo.mobile.approve.MobileApproveAggVO;
import nc.vo.mobile.approve.MobileValueObject;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.bill.BillTabVO;
import nc.vo.pub.bill.BillTempletHeadVO;
import nc.vo.pub.bill.BillTempletVO;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.workflownote.WorkflownoteVO;

/**
 * 以下代码只是示例,需根据版本具体情况修改,删除不必要部分即可
 * 
 * 
 */
public abstract class BillVOHandlerAbstract implements IMobileApproveHandler {

	/**
	 * Searches templates named MPAD_<billtype> first, then (预置)MPAD_<billtype>. Within a list, a
	 * header whose pkCorp equals pk_corp wins at once; otherwise the last header with pkCorp 0001
	 * or @@@@ is kept. For example, with [A(0001), B(@@@@), C(other)] and no company match, B is
	 * chosen.
	 */
	public BillTempletVO getTemplate(String checkman, String pk_corp,
			String billtype, String newbilltype) throws BusinessException {
		// 模板名称按 MPAD_单据类型 查找，找不到时再查预置模板；
		// 本公司的模板优先，其次为 0001 或 @@@@ 下的模板
		IBillTemplateQry templateQry = NCLocator
				.getInstance().lookup(IBillTemplateQry.class);
		BillTempletHeadVO header = null;
		// The bill type is passed through quoteLiteral because it is spliced into a quoted SQL
		// literal.
		BillTempletHeadVO[] headers = templateQry
				.findTemplet(" bill_templetname='MPAD_"
						+ quoteLiteral(billtype)
						+ "' ");
		if (headers != null && headers.length > 0) {
			for (int i = 0; i < headers.length; i++) {
				if (pk_corp.equals(headers[i].getPkCorp())) {
					header = headers[i];
					break;
				} else {
					if ("0001"
							.equals(headers[i].getPkCorp())
							|| "@@@@"
									.equals(headers[i].getPkCorp())) {
						header = headers[i];
					}
				}
			}
			// When the first list has no acceptable header, header is still null here and the
			// preset search runs next.
			if (header != null) {
				return templateQry.findTempletData(header.getPrimaryKey(),
						header.getPkCorp());
			}
		}
		BillTempletHeadVO[] yzheaders = templateQry
				.findTemplet(" bill_templetname='(预置)MPAD_" + quoteLiteral(billtype)
						+ "' ");
		if (yzheaders != null && yzheaders.length > 0) {
			for (int i = 0; i < yzheaders.length; i++) {
				if (pk_corp.equals(yzheaders[i].getPkCorp())) {
					header = yzheaders[i];
					break;
				} else {
					if ("0001"
							.equals(yzheaders[i].getPkCorp())
							|| "@@@@"
									.equals(yzheaders[i].getPkCorp())) {
						header = yzheaders[i];
					}
				}
			}
			// Preset templates exist, but none belongs to this company, 0001 or @@@@.
			if (header == null) {
				throw new BusinessException("单据类型：" + billtype
						+ "没有配置单据模板，模板名称命名 MPAD_"
						+ billtype);
			}
			return templateQry.findTempletData(header.getPrimaryKey(),
					header.getPkCorp());
		}
		throw new BusinessException("单据类型：" + billtype
				+ "没有配置单据模板，模板名称命名 MPAD_"
				+ billtype);

	}

	/**
	 * Doubles each single quote so the value stays inside its literal; for example, a'b becomes
	 * a''b. A null passes through and is concatenated as the text "null".
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Loads the aggregate through MobileApproveUtils, wraps the parent in a MobileValueObject and
	 * puts every child row in one group with tablecode "body". The aggregate's class name is
	 * recorded alongside.
	 */
	public MobileApproveAggVO queryAggVO(String billType, String billid)
			throws BusinessException {
		AggregatedValueObject agg = MobileApproveUtils.getInstance()
				.getAggVO(billType, billid);
		MobileApproveAggVO maggvo = new MobileApproveAggVO();
		maggvo.setParent(new MobileValueObject(agg.getParentVO()));

		GroupAggBodyVO gvo = new GroupAggBodyVO();
		gvo.setTablecode("body");
		gvo.setVos(agg.getChildrenVO());

		maggvo.setAggVOClass(agg.getClass().getName());
		maggvo.setChild(new GroupAggBodyVO[] { gvo });
		return maggvo;
	}

	public MobileApproveAggVO processAggVO(MobileApproveAggVO vo,
			String checkman, String billtype,
			Map<String, BillTabVO> bodytabvomap) throws BusinessException {
		// 示例代码处理平台模板定义多子表时的处理
		// 联查加载其他子表信息的处理
		// 处理时注意模板定义的多子表情况
		try {
			List<GroupAggBodyVO> bodylist = new ArrayList<GroupAggBodyVO>();
			// With zero or one template tab, no extra queries run. A single tab only renames the
			// first group to that tab's map key.
			if (bodytabvomap == null || bodytabvomap.size() == 0
					|| bodytabvomap.size() == 1) {
				if (bodytabvomap != null && bodytabvomap.size() == 1) {
					// Relies on at least one child group being present, as queryAggVO builds.
					vo.getChild()[0]
							.setTablecode(bodytabvomap.keySet()
									.toArray(new String[0])[0]);
				}
				return vo;
			}
			for (Map.Entry<String, BillTabVO> entry : bodytabvomap.entrySet()) {
				// 通过参数tabcode 获得子表vo类名、表名、关联字段、查询条件
				GroupAggTableCodeVO gvo = getTabVoClassByCode(entry.getKey(),
						vo, checkman, billtype);
				// With no descriptor, the tab gets the first group's rows under its tabcode. When
				// the subclass returns null for every tab, each of two tabs t1 and t2 holds the
				// same rows.
				if (gvo == null) {
					if (vo.getChild() != null && vo.getChild().length > 0) {
						GroupAggBodyVO body = new GroupAggBodyVO();
						body.setTablecode(entry.getValue().getTabcode());
						body.setVos(vo.getChild()[0].getVos());
						bodylist.add(body);
					}
					continue;
				}

				// 查询子表VO
				List bodys = (List) queryVO(Class.forName(gvo.getClassName()),
						gvo.getDbTableName(), gvo.getPkField(), vo.getParent()
								.getValueObject().getPrimaryKey(), gvo
								.getCondition());
				if (bodys != null) {
					CircularlyAccessibleValueObject[] items = (CircularlyAccessibleValueObject[]) bodys
							.toArray(new CircularlyAccessibleValueObject[0]);
					GroupAggBodyVO body = new GroupAggBodyVO();
					body.setTablecode(gvo.getTableCode());
					body.setVos(items);
					bodylist.add(body);
				}
			}
			// When nothing was collected, the original child groups are kept.
			if (bodylist.size() > 0) {
				vo.setChild(bodylist.toArray(new GroupAggBodyVO[0]));
			}

			return vo;
		} catch (Exception e) {
			// Class loading, query and cast failures all reach callers as a BusinessException.
			throw new BusinessException(e);
		}

	}

	public abstract void processApproveAgg(MobileApproveAggVO vo,
			String checkman, String billtype, String billid)
			throws BusinessException;

	/**
	 * 示例代码处理平台模板定义多子表时的处理，多子表时需实现该方法
	 * 
	 * 联查加载其他子表信息的处理
	 * 
	 * 处理时注意模板定义的多子表情况
	 * @param tabcode
	 * @param vo
	 * @param checkman
	 * @param billtype
	 * @return
	 * @throws BusinessException
	 */
	public abstract GroupAggTableCodeVO getTabVoClassByCode(String tabcode,
			MobileApproveAggVO vo, String checkman, String billtype)
			throws BusinessException;

	/**
	 * Builds SELECT * FROM table WHERE pk=? and appends " and " plus querycondition when it is
	 * non-empty. Table, pk and querycondition are spliced in as given, and only value is bound as
	 * a parameter. Rows come back as a list of className beans.
	 */
	public Object queryVO(Class className, String table, String pk,
			String value, String querycondition) throws Exception {
		PersistenceManager manager = PersistenceManager.getInstance();
		JdbcSession session = manager.getJdbcSession();
		String condition = pk + "=?";
		BeanListProcessor processor = new BeanListProcessor(className);
		StringBuffer buffer = new StringBuffer();
		buffer.append("SELECT * FROM ").append(table);
		buffer.append(" WHERE ").append(condition);
		if (querycondition != null && querycondition.length() > 0) {
			buffer.append(" and ");
			buffer.append(querycondition);
		}
		SQLParameter param = new SQLParameter();
		try {
			// value is trimmed before binding. A null value throws here, and the session is still closed.
			param.addParam(value.trim());
			return session.executeQuery(buffer.toString(), param,
					processor);
		} finally {
			// Runs after success or failure, so the session never outlives the call.
			session.closeAll();
		}
	}

	/**
	 * Every action button is shown by default; a subclass overrides the matching method to hide
	 * one.
	 */
	public boolean showBtn_doAgree(BilltypeVO billtype, WorkflownoteVO wfvo) {
		return true;
	}

	public boolean showBtn_doUnAgree(BilltypeVO billtype, WorkflownoteVO wfvo) {
		return true;
	}

	public boolean showBtn_doAgreeAssign(BilltypeVO billtype,
			WorkflownoteVO wfvo) {
		return true;
	}

	public boolean showBtn_doUnAgreeAssign(BilltypeVO billtype,
			WorkflownoteVO wfvo) {
		return true;
	}

	public boolean showBtn_doAbandon(BilltypeVO billtype, WorkflownoteVO wfvo) {
		return true;
	}

	public boolean showBtn_doReject(BilltypeVO billtype, WorkflownoteVO wfvo) {
		return true;
	}

}

-- Stand-in for the host application server: the host tables the project reads, and the sample bill.
CREATE TABLE IF NOT EXISTS sm_user (cuserid VARCHAR(20) PRIMARY KEY, user_code VARCHAR(50), user_name VARCHAR(100), pk_corp VARCHAR(20));
CREATE TABLE IF NOT EXISTS bd_corp (pk_corp VARCHAR(20) PRIMARY KEY, unitcode VARCHAR(50), unitname VARCHAR(200), unitshortname VARCHAR(100));
CREATE TABLE IF NOT EXISTS bd_billtype (pk_billtypecode VARCHAR(20) PRIMARY KEY, billtypename VARCHAR(100), parentbilltype VARCHAR(20));
CREATE TABLE IF NOT EXISTS pub_workflownote (pk_checkflow VARCHAR(20) PRIMARY KEY, billid VARCHAR(20), billno VARCHAR(50),
  pk_billtype VARCHAR(20), pk_corp VARCHAR(20), checkman VARCHAR(20), senderman VARCHAR(20), senddate VARCHAR(19),
  dealdate VARCHAR(19), messagenote VARCHAR(500), ischeck CHAR(1) DEFAULT 'N', approvestatus INT DEFAULT 0,
  approveresult VARCHAR(10), checknote VARCHAR(500), actiontype VARCHAR(20) DEFAULT 'Z', receivedeleteflag CHAR(1) DEFAULT 'N',
  money DECIMAL(28, 8), ts VARCHAR(19));
CREATE TABLE IF NOT EXISTS pub_wf_instance (billid VARCHAR(20), billmaker VARCHAR(20));
CREATE TABLE IF NOT EXISTS sm_pub_filesystem (pk VARCHAR(20) PRIMARY KEY, path VARCHAR(500), filelength VARCHAR(20), isfolder CHAR(1));
CREATE TABLE IF NOT EXISTS pub_print_template (ctemplateid VARCHAR(20) PRIMARY KEY, vtemplatecode VARCHAR(50));
CREATE TABLE IF NOT EXISTS pub_print_variable (ctemplateid VARCHAR(20), vvariablename VARCHAR(50), vexpress VARCHAR(1000));
CREATE TABLE IF NOT EXISTS pub_billtemplet (pk_billtemplet VARCHAR(20) PRIMARY KEY, bill_templetname VARCHAR(100), pk_corp VARCHAR(20));
CREATE TABLE IF NOT EXISTS sm_product_version (productcode VARCHAR(20), version VARCHAR(50));
CREATE TABLE IF NOT EXISTS pub_votable (pk_billtype VARCHAR(20), headbodyflag CHAR(1), votable VARCHAR(50), pkfield VARCHAR(50),
  billvo VARCHAR(200), headitemvo VARCHAR(200), PRIMARY KEY (pk_billtype, headbodyflag));
CREATE TABLE IF NOT EXISTS sample_bill (pk_bill VARCHAR(20) PRIMARY KEY, vbillcode VARCHAR(50), note VARCHAR(200), pk_corp VARCHAR(20),
  billmaker VARCHAR(20), money VARCHAR(30), pk_file VARCHAR(50));
CREATE TABLE IF NOT EXISTS sample_bill_b (pk_bill_b VARCHAR(20) PRIMARY KEY, pk_bill VARCHAR(20), code VARCHAR(50), name VARCHAR(100));
MERGE INTO bd_billtype KEY (pk_billtypecode) VALUES ('SP01', '示例单据', NULL);
MERGE INTO pub_votable KEY (pk_billtype, headbodyflag) VALUES ('SP01', 'Y', 'sample_bill', 'pk_bill', 'nc.vo.sample.SampleBillVO', 'nc.vo.sample.SampleHeadVO');
MERGE INTO pub_votable KEY (pk_billtype, headbodyflag) VALUES ('SP01', 'N', 'sample_bill_b', 'pk_bill', 'nc.vo.sample.SampleBillVO', 'nc.vo.sample.SampleBodyVO');

-- The mobile approval portal's own tables.
CREATE TABLE IF NOT EXISTS merp_billfilter (pk_filter VARCHAR(20) PRIMARY KEY, billtypecode VARCHAR(20), billtypename VARCHAR(100));
CREATE TABLE IF NOT EXISTS merp_login (pk_login VARCHAR(20) PRIMARY KEY, pk_user VARCHAR(20), devicetype VARCHAR(50), freeitem1 VARCHAR(200),
  mac VARCHAR(100), datetype VARCHAR(20));
CREATE TABLE IF NOT EXISTS merp_billmemo (pk_billmemo VARCHAR(20) PRIMARY KEY, billid VARCHAR(20), billtype VARCHAR(20), memo VARCHAR(1000));
CREATE TABLE IF NOT EXISTS merp_log (pk_log VARCHAR(20) PRIMARY KEY, content VARCHAR(2000), mac VARCHAR(100), type VARCHAR(20),
  loginname VARCHAR(50), logindate VARCHAR(19));
CREATE TABLE IF NOT EXISTS merp_mobile_busiclass (pk_busiclass VARCHAR(20) PRIMARY KEY, transtype VARCHAR(10), billtype VARCHAR(200),
  votransfer_class VARCHAR(200));
CREATE TABLE IF NOT EXISTS merp_subtable (pk_subtable VARCHAR(20) PRIMARY KEY, pk_billtype VARCHAR(20), tablename VARCHAR(50),
  pk_parent VARCHAR(50), subclass VARCHAR(200), printcode VARCHAR(50));

-- Sample rows for a manual start of the stand-in host (setting nc.data.sql): the product version
-- that the health check reports.
INSERT INTO sm_product_version (productcode, version) VALUES ('10', 'V5.7');

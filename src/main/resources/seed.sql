-- What the program needs to be used at all; every statement can run again.
MERGE INTO EP_ORG (ORG_ID, NAME, REC_KEY) KEY (ORG_ID) VALUES ('01', 'Home Organisation', 1);
MERGE INTO EP_LOC (LOC_ID, ORG_ID, NAME, REC_KEY) KEY (LOC_ID) VALUES ('01', '01', 'Home Location', 2);
MERGE INTO EP_USER (USER_ID, NAME, REC_KEY) KEY (USER_ID) VALUES ('Admin', 'Administrator', 3);
MERGE INTO EP_APP (APP_CODE, APP_NAME) KEY (APP_CODE) VALUES
    ('ARDTL', 'AR/AP Line Block'),
    ('BANKLOANMAS', 'Bank Loan'),
    ('BISETUP', 'BI Setup'),
    ('BUDGETN', 'Budget'),
    ('CITY', 'City'),
    ('CSRCHECKLIST', 'CSR Checklist'),
    ('CSRTYPE', 'CSR Type'),
    ('EQUIPMENTMAS', 'Equipment'),
    ('EXPCOST', 'Expense Cost'),
    ('EXPDISTMAS', 'Expense Distribution'),
    ('EXPPROJECT', 'Expense Project'),
    ('FORM', 'Form'),
    ('FORMSETUP', 'Form Setup'),
    ('FRPTFORMATMAS', 'Financial Report Format'),
    ('MALLEXP', 'Mall Expense'),
    ('MTMAS', 'Markup Map'),
    ('NSTK', 'Non-stock Item'),
    ('PAYAPILOG', 'Payment API Log'),
    ('PROCUREPRA', 'Procurement Pool'),
    ('REQN', 'Requisition'),
    ('RPTSET', 'Report Setup'),
    ('SHOPPROCURE', 'Shop Replenishment'),
    ('SRCALENDAR', 'Service Request Calendar'),
    ('TIMESALES', 'Time Sales'),
    ('UNICODE', 'Unique Code');
MERGE INTO EP_IMP_TEMPLATE (TEMPLATE_CODE, TABLE_NAME, LINE_NO, COLUMN_NAME, COLUMN_TITLE, REF_TABLE_NAME, REF_COLUMN_NAME)
    KEY (TEMPLATE_CODE, TABLE_NAME, LINE_NO) VALUES
    ('CITY', 'EP_CITY', 1, 'CITY_ID', 'City Id', NULL, NULL),
    ('CITY', 'EP_CITY', 2, 'NAME', 'Name', NULL, NULL),
    ('CITY', 'EP_CITY', 3, 'STATE_ID', 'State Id', 'EP_STATE', 'STATE_ID'),
    ('CITY', 'EP_CITY', 4, 'COUNTRY_ID', 'Country Id', 'EP_COUNTRY', 'COUNTRY_ID'),
    ('CITY', 'EP_CITY', 5, 'WEATHER_CITY_CODE', 'Weather City Code', 'EP_WEATHER_CITY', 'CITY_CODE'),
    ('CITY', 'EP_CITY', 6, 'REMARK', 'Remark', NULL, NULL);
-- Descriptions of the codes the screens decode (SystemConstantMarks); TABLE_NAME '*' holds flags of
-- no one table.
MERGE INTO EP_SYS_CONSTANT (TABLE_NAME, COL_NAME, VALUE, CHARSET, DESCRIPTION, SORT_NUM) KEY (TABLE_NAME, COL_NAME, VALUE, CHARSET) VALUES
    ('BANKLOANMAS', 'LOAN_TYPE', 'S', 'eng', 'Short-term', 1),
    ('BANKLOANMAS', 'LOAN_TYPE', 'L', 'eng', 'Long-term', 2),
    ('BANKLOANMAS', 'STATUS_FLG', 'A', 'eng', 'Active', 1),
    ('BANKLOANMAS', 'STATUS_FLG', 'C', 'eng', 'Closed', 2),
    ('COSTITEM', 'COST_TYPE', 'L', 'eng', 'Labour', 1),
    ('COSTITEM', 'COST_TYPE', 'F', 'eng', 'Fixed overhead', 2),
    ('COSTITEM', 'COST_TYPE', 'V', 'eng', 'Variable overhead', 3),
    ('COSTITEM', 'COST_TYPE', 'O', 'eng', 'Other', 4),
    ('*', 'SYS_FLG', 'Y', 'eng', 'Yes', 1),
    ('*', 'SYS_FLG', 'N', 'eng', 'No', 2),
    ('*', 'AUTO_GEN_REQ', 'Y', 'eng', 'Yes', 1),
    ('*', 'AUTO_GEN_REQ', 'N', 'eng', 'No', 2);
-- MTMAS, TIMESALES and FORMSETUP: their codes, and the languages the labels are kept in.
MERGE INTO EP_SYS_CONSTANT (TABLE_NAME, COL_NAME, VALUE, CHARSET, DESCRIPTION, SORT_NUM) KEY (TABLE_NAME, COL_NAME, VALUE, CHARSET) VALUES
    ('MT_MAP', 'ACC_TYPE', 'C', 'eng', 'Customer', 1),
    ('MT_MAP', 'ACC_TYPE', 'S', 'eng', 'Supplier', 2),
    ('MT_MAP', 'STATUS_FLG', 'A', 'eng', 'Active', 1),
    ('MT_MAP', 'STATUS_FLG', 'I', 'eng', 'Inactive', 2),
    ('MT_MAP', 'CONSIGNMENT_FLG', 'Y', 'eng', 'Yes', 1),
    ('MT_MAP', 'CONSIGNMENT_FLG', 'N', 'eng', 'No', 2),
    ('MT_NODE', 'ACC_TYPE', 'C', 'eng', 'Customer', 1),
    ('MT_NODE', 'ACC_TYPE', 'S', 'eng', 'Supplier', 2),
    ('MT_NODE', 'PRICE_TYPE', 'C', 'eng', 'Cost price', 1),
    ('MT_NODE', 'PRICE_TYPE', 'L', 'eng', 'List price', 2),
    ('TIMESALE', 'STATUS_FLG', 'A', 'eng', 'Active', 1),
    ('TIMESALE', 'STATUS_FLG', 'B', 'eng', 'Running', 2),
    ('TIMESALE', 'STATUS_FLG', 'C', 'eng', 'Block', 3),
    ('TIMESALE', 'STATUS_FLG', 'D', 'eng', 'Inactive', 4),
    ('FORM_META', 'FORM_TYPE', 'D', 'eng', 'Document', 1),
    ('FORM_META', 'FORM_TYPE', 'M', 'eng', 'Master file', 2),
    ('FORM_FIELD_META', 'COMPONENT_TYPE', 'D', 'eng', 'Date', 1),
    ('FORM_FIELD_META', 'COMPONENT_TYPE', 'N', 'eng', 'Number', 2),
    ('FORM_FIELD_META', 'COMPONENT_TYPE', 'L', 'eng', 'List of values', 3),
    ('FORM_FIELD_META', 'COMPONENT_TYPE', 'C', 'eng', 'Check box', 4),
    ('FORM_FIELD_META', 'COMPONENT_TYPE', 'S', 'eng', 'Select', 5),
    ('FORM_FIELD_META', 'COMPONENT_TYPE', 'R', 'eng', 'Radio button', 6);
-- The applications a markup map or node, and a form, may come from: codes of EP_APP.
MERGE INTO EP_SYS_CONSTANT (TABLE_NAME, COL_NAME, VALUE, CHARSET, DESCRIPTION, SORT_NUM) KEY (TABLE_NAME, COL_NAME, VALUE, CHARSET) VALUES
    ('MT_MAP', 'SRC_CODE', 'PROCUREPRA', 'eng', 'Procurement Pool', 1),
    ('MT_MAP', 'SRC_CODE', 'SHOPPROCURE', 'eng', 'Shop Replenishment', 2),
    ('MT_MAP', 'SRC_CODE', 'TIMESALES', 'eng', 'Time Sales', 3),
    ('MT_NODE', 'SRC_CODE', 'PROCUREPRA', 'eng', 'Procurement Pool', 1),
    ('MT_NODE', 'SRC_CODE', 'SHOPPROCURE', 'eng', 'Shop Replenishment', 2),
    ('MT_NODE', 'SRC_CODE', 'TIMESALES', 'eng', 'Time Sales', 3),
    ('FORM_META', 'SRC_APP_CODE', 'BUDGETN', 'eng', 'Budget', 1),
    ('FORM_META', 'SRC_APP_CODE', 'FORM', 'eng', 'Form', 2),
    ('FORM_META', 'SRC_APP_CODE', 'REQN', 'eng', 'Requisition', 3);
MERGE INTO EP_SYS_CONSTANT (TABLE_NAME, COL_NAME, VALUE, CHARSET, DESCRIPTION, SORT_NUM) KEY (TABLE_NAME, COL_NAME, VALUE, CHARSET)
    SELECT '*', F.COL_NAME, V.VALUE, 'eng', V.DESCRIPTION, V.SORT_NUM
    FROM (VALUES ('ALERT_FLG'), ('POSTED_FLG'), ('ORI_DATE_FLG'), ('SHOP_CONT_FLG'), ('REQUIRE_FLG'), ('SRC_APP_POST_FLG'), ('EXT_FLG'),
        ('SELECTED'), ('PLACE_HOLDER'), ('DOMAIN_FLG'), ('VIEW_CONT_FLG'), ('EDIT_CONT_FLG'), ('IMAGE_FLG'), ('DEF_FLG'), ('SEARCH_CONDITION')) F (COL_NAME),
        (VALUES ('Y', 'Yes', 1), ('N', 'No', 2)) V (VALUE, DESCRIPTION, SORT_NUM);
MERGE INTO EP_LANG (CHARSET, DESCRIPTION) KEY (CHARSET) VALUES ('eng', 'English');
-- RPTSET (issue 7): the home user among the users and groups reports are given to, and the codes of
-- the report screen.
MERGE INTO EP_USER_ALL (USER_ID, NAME, REC_KEY) KEY (USER_ID) VALUES ('Admin', 'Administrator', 3);
MERGE INTO EP_SYS_CONSTANT (TABLE_NAME, COL_NAME, VALUE, CHARSET, DESCRIPTION, SORT_NUM) KEY (TABLE_NAME, COL_NAME, VALUE, CHARSET) VALUES
    ('EP_RPT', 'RPT_TYPE', 'iReport', 'eng', 'iReport', 1),
    ('*', 'USER_FLG', 'Y', 'eng', 'Yes', 1),
    ('*', 'USER_FLG', 'N', 'eng', 'No', 2),
    ('*', 'CUST_FLG', 'Y', 'eng', 'Yes', 1),
    ('*', 'CUST_FLG', 'N', 'eng', 'No', 2),
    ('*', 'STATUS_FLG', 'Y', 'eng', 'Active', 1),
    ('*', 'STATUS_FLG', 'N', 'eng', 'Inactive', 2),
    ('*', 'LOC_FLG', 'Y', 'eng', 'Yes', 1),
    ('*', 'LOC_FLG', 'N', 'eng', 'No', 2),
    ('*', 'SCANBACK_FLG', 'Y', 'eng', 'Yes', 1),
    ('*', 'SCANBACK_FLG', 'N', 'eng', 'No', 2);
-- Budget types, document statuses (Document) and unique-code codes.
MERGE INTO EP_SYS_CONSTANT (TABLE_NAME, COL_NAME, VALUE, CHARSET, DESCRIPTION, SORT_NUM) KEY (TABLE_NAME, COL_NAME, VALUE, CHARSET) VALUES
    ('BUDGETMAS', 'BUDGET_TYPE', 'A', 'eng', 'Budget', 1),
    ('BUDGETMAS', 'BUDGET_TYPE', 'B', 'eng', 'Adjustment', 2),
    ('DOCSTATUS', 'STATUS_FLG', 'A', 'eng', 'Open', 1),
    ('DOCSTATUS', 'STATUS_FLG', 'B', 'eng', 'Approving', 2),
    ('DOCSTATUS', 'STATUS_FLG', 'C', 'eng', 'Cancelled', 3),
    ('DOCSTATUS', 'STATUS_FLG', 'E', 'eng', 'Posted', 4),
    ('DOCSTATUS', 'STATUS_FLG', 'F', 'eng', 'Completed', 5),
    ('UNICODEMAS', 'STATUS_FLG', 'A', 'eng', 'In stock', 1),
    ('UNICODEMAS', 'STATUS_FLG', 'B', 'eng', 'Issued', 2),
    ('UNICODEMAS', 'STATUS_FLG', 'C', 'eng', 'Void', 3),
    ('UNICODEMAS', 'ACC_TYPE', 'C', 'eng', 'Customer', 1),
    ('UNICODEMAS', 'ACC_TYPE', 'S', 'eng', 'Supplier', 2);
-- SHOPPROCURE: the codes of its grid and the titles of its history charts.
MERGE INTO EP_SYS_CONSTANT (TABLE_NAME, COL_NAME, VALUE, CHARSET, DESCRIPTION, SORT_NUM) KEY (TABLE_NAME, COL_NAME, VALUE, CHARSET) VALUES
    ('STKMAS_LOC', 'STATUS_FLG', 'A', 'eng', 'Active', 1);
MERGE INTO EP_SYS_CONSTANT (TABLE_NAME, COL_NAME, VALUE, CHARSET, DESCRIPTION, SORT_NUM) KEY (TABLE_NAME, COL_NAME, VALUE, CHARSET)
    SELECT '*', F.COL_NAME, V.VALUE, 'eng', V.DESCRIPTION, V.SORT_NUM
    FROM (VALUES ('RNS_FLG'), ('AUTO_REP_FLG'), ('REP_WEEK1_FLG'), ('REP_WEEK2_FLG'), ('REP_WEEK3_FLG'), ('REP_WEEK4_FLG'), ('REP_WEEK5_FLG'),
        ('REP_WEEK6_FLG'), ('REP_WEEK7_FLG')) F (COL_NAME),
        (VALUES ('Y', 'Yes', 1), ('N', 'No', 2)) V (VALUE, DESCRIPTION, SORT_NUM);
MERGE INTO EP_CONSTANT (APP_CODE, CONSTANT_TYPE, CONSTANT_KEY, CONSTANT_VALUE, SORT_NUM) KEY (APP_CODE, CONSTANT_TYPE, CONSTANT_KEY) VALUES
    ('MYPROCUREMENT', 'CHART_TYPE', 'PURSALE_HISTORY_MONTH', 'By Month', 1),
    ('MYPROCUREMENT', 'CHART_TYPE', 'PURSALE_HISTORY_WEEK', 'By Week', 2),
    ('MYPROCUREMENT', 'CHART_TYPE', 'PURSALE_HISTORY_DAY', 'By Day', 3);
-- Equipment, expense costs and distributions, financial report formats: their codes and import templates.
MERGE INTO EP_SYS_CONSTANT (TABLE_NAME, COL_NAME, VALUE, CHARSET, DESCRIPTION, SORT_NUM) KEY (TABLE_NAME, COL_NAME, VALUE, CHARSET) VALUES
    ('EQUIPMENTMAS', 'STATUS_FLG', 'A', 'eng', 'Active', 1),
    ('EQUIPMENTMAS', 'STATUS_FLG', 'I', 'eng', 'Inactive', 2),
    ('EXPDISTMAS', 'STATUS_FLG', 'Y', 'eng', 'Open', 1),
    ('EXPDISTMAS', 'STATUS_FLG', 'N', 'eng', 'Closed', 2),
    ('EXPCOST', 'LB_DIS_TYPE', 'Q', 'eng', 'By quantity', 1),
    ('EXPCOST', 'LB_DIS_TYPE', 'H', 'eng', 'By hours', 2),
    ('EXPCOST', 'FOH_DIS_TYPE', 'Q', 'eng', 'By quantity', 1),
    ('EXPCOST', 'FOH_DIS_TYPE', 'H', 'eng', 'By hours', 2),
    ('EXPCOST', 'VOH_DIS_TYPE', 'Q', 'eng', 'By quantity', 1),
    ('EXPCOST', 'VOH_DIS_TYPE', 'H', 'eng', 'By hours', 2),
    ('EXPCOST', 'OPT_DIS_TYPE', 'Q', 'eng', 'By quantity', 1),
    ('EXPCOST', 'OPT_DIS_TYPE', 'H', 'eng', 'By hours', 2),
    ('FRPTFORMATLINE', 'L_ACC_TYPE', 'A', 'eng', 'Account', 1),
    ('FRPTFORMATLINE', 'L_ACC_TYPE', 'T', 'eng', 'Title', 2),
    ('FRPTFORMATLINE', 'L_ACC_TYPE', 'S', 'eng', 'Sum of lines', 3),
    ('FRPTFORMATLINE', 'R_ACC_TYPE', 'A', 'eng', 'Account', 1),
    ('FRPTFORMATLINE', 'R_ACC_TYPE', 'T', 'eng', 'Title', 2),
    ('FRPTFORMATLINE', 'R_ACC_TYPE', 'S', 'eng', 'Sum of lines', 3),
    ('FRPTFORMATLINE', 'L_MOVE_FLG', 'B', 'eng', 'Balance', 1),
    ('FRPTFORMATLINE', 'L_MOVE_FLG', 'M', 'eng', 'Movement', 2),
    ('FRPTFORMATLINE', 'R_MOVE_FLG', 'B', 'eng', 'Balance', 1),
    ('FRPTFORMATLINE', 'R_MOVE_FLG', 'M', 'eng', 'Movement', 2);
MERGE INTO EP_IMP_TEMPLATE (TEMPLATE_CODE, TABLE_NAME, LINE_NO, COLUMN_NAME, COLUMN_TITLE, REF_TABLE_NAME, REF_COLUMN_NAME)
    KEY (TEMPLATE_CODE, TABLE_NAME, LINE_NO) VALUES
    ('EQUIPMENTMAS', 'EQUIPMENTMAS', 1, 'EQUIPMENT_ID', 'Equipment Id', NULL, NULL),
    ('EQUIPMENTMAS', 'EQUIPMENTMAS', 2, 'DESCRIPTION', 'Description', NULL, NULL),
    ('EQUIPMENTMAS', 'EQUIPMENTMAS', 3, 'STATUS_FLG', 'Status Flg', NULL, NULL),
    ('EQUIPMENTMAS', 'EQUIPMENTMAS', 4, 'QPH', 'Qph', NULL, NULL),
    ('EQUIPMENTMAS', 'EQUIPMENTMAS', 5, 'ASSET_ID', 'Asset Id', 'ASSETMAS', 'ASSET_ID'),
    ('EQUIPMENTMAS', 'EQUIPMENTMAS', 6, 'REMARK', 'Remark', NULL, NULL),
    ('EXPDISTMAS', 'EXPDISTMAS', 1, 'REF_ID', 'Ref Id', NULL, NULL),
    ('EXPDISTMAS', 'EXPDISTMAS', 2, 'DESCRIPTION', 'Description', NULL, NULL),
    ('EXPDISTMAS', 'EXPDISTMAS', 3, 'STATUS_FLG', 'Status Flg', NULL, NULL),
    ('EXPDISTMAS', 'EXPDISTMAS', 4, 'EXP_DATE', 'Exp Date', NULL, NULL),
    ('EXPDISTMAS', 'EXPDISTMAS', 5, 'EXP_AMT', 'Exp Amt', NULL, NULL),
    ('EXPDISTMAS', 'EXPDISTMAS', 6, 'DR_ACC_ID', 'Dr Acc Id', 'ACCMAS', 'ACC_ID'),
    ('EXPDISTMAS', 'EXPDISTMAS', 7, 'CR_ACC_ID', 'Cr Acc Id', 'ACCMAS', 'ACC_ID'),
    ('EXPDISTMAS', 'EXPDISTMAS', 8, 'CURR_ID', 'Curr Id', 'EP_CURR', 'CURR_ID'),
    ('EXPDISTMAS', 'EXPDISTMAS', 9, 'CURR_RATE', 'Curr Rate', NULL, NULL),
    ('EXPDISTMAS', 'EXPDISTMAS', 10, 'START_YEAR', 'Start Year', NULL, NULL),
    ('EXPDISTMAS', 'EXPDISTMAS', 11, 'START_PERIOD', 'Start Period', NULL, NULL),
    ('EXPDISTMAS', 'EXPDISTMAS', 12, 'END_YEAR', 'End Year', NULL, NULL),
    ('EXPDISTMAS', 'EXPDISTMAS', 13, 'END_PERIOD', 'End Period', NULL, NULL),
    ('EXPDISTMAS', 'EXPDISTMAS', 14, 'DEPT_ID', 'Dept Id', 'EP_DEPT', 'DEPT_ID'),
    ('EXPDISTMAS', 'EXPDISTMAS', 15, 'REMARK', 'Remark', NULL, NULL);

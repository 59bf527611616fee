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
-- The statuses of documents (REQN), as the server's document functions set them.
MERGE INTO EP_SYS_CONSTANT (TABLE_NAME, COL_NAME, VALUE, CHARSET, DESCRIPTION, SORT_NUM) KEY (TABLE_NAME, COL_NAME, VALUE, CHARSET) VALUES
    ('DOCSTATUS', 'STATUS_FLG', 'A', 'eng', 'Active', 1),
    ('DOCSTATUS', 'STATUS_FLG', 'E', 'eng', 'Posted', 2),
    ('DOCSTATUS', 'STATUS_FLG', 'C', 'eng', 'Completed', 3),
    ('DOCSTATUS', 'STATUS_FLG', 'X', 'eng', 'Cancelled', 4);

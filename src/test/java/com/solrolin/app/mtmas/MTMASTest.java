/*
 * Exercises the map screen built from four blocks, taken from getBlocks in the order map, node,
 * exception and profit. Each child record is created under the current parent and takes its keys
 * from it. Each account id typed is resolved to an account type through the customer and supplier
 * tables of the map's organisation. The run also checks the errors raised on save for a missing
 * customer and a duplicate key, and that duplicating clears the key field. Finally it checks that
 * deleting the map removes all of its children.
 */
package com.solrolin.app.mtmas;

import static com.solrolin.testutil.Screens.choose;
import static com.solrolin.testutil.Screens.click;
import static com.solrolin.testutil.Screens.count;
import static com.solrolin.testutil.Screens.enter;
import static com.solrolin.testutil.Screens.find;
import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.sql;
import static com.solrolin.testutil.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bririren.framework.Block;
import com.bririren.framework.View;
import com.bririren.pst.entity.MtException;
import com.bririren.pst.entity.MtMap;
import com.bririren.pst.entity.MtNode;
import com.bririren.pst.entity.MtNodeProfit;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import java.math.BigDecimal;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class MTMASTest {
    @Test
    void mapsCarryNodesWithProfitsAndExceptionsWithTheirAccountTypes() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        // MC1 is a customer of organisation 01 and also a supplier of 02, while MS1 is only a
        // supplier of 01, so the account types found show which organisation was searched.
        sql("INSERT INTO CSMAS (CS_ID, NAME) VALUES ('MC1', 'Customer'), ('MS1', 'Supplier')");
        sql("INSERT INTO CUSTOMER (CUST_ID, ORG_ID, NAME) VALUES ('MC1', '01', 'Customer')");
        sql("INSERT INTO SUPPLIER (SUPP_ID, ORG_ID, NAME) VALUES ('MS1', '01', 'Supplier'), ('MC1', '02', 'Elsewhere')");
        MTMAS app = onEdt(MTMAS::new);
        View view = app.getApplicationView();
        Block mapBlock = app.getBlocks()[0];
        Block nodeBlock = app.getBlocks()[1];
        Block exceptionBlock = app.getBlocks()[2];
        Block profitBlock = app.getBlocks()[3];

        click(view, "MtMap.new");
        MtMap map = (MtMap) mapBlock.getCurrentRow();
        // A new map defaults to organisation 01, location 01 and status A.
        assertEquals("01 01 A", map.getOrgId() + " " + map.getLocId() + " " + map.getStatusFlg());
        enter(view, "MtMap.mapId", "TM1");
        enter(view, "MtMap.accId", "MS1");
        // Choice index 1 of the source code list is stored as PROCUREPRA.
        choose(view, "MtMap.srcCode", 1);
        click(view, "MtMap.save");
        // MS1 is a supplier in 01, so the saved account type is S.
        assertEquals(1, count("SELECT COUNT(*) FROM MT_MAP WHERE MAP_ID = 'TM1' AND ACC_TYPE = 'S' AND SRC_CODE = 'PROCUREPRA'"));

        click(view, "MtNode.new");
        MtNode node = (MtNode) nodeBlock.getCurrentRow();
        assertEquals("TM1", node.getMapId());
        // A new node copies the map id, which it cannot edit, and starts with a markup of zero.
        assertEquals(BigDecimal.ZERO, node.getMarkup());
        assertFalse(((JTextField) find(view, "MtNode.mapId")).isEditable());
        enter(view, "MtNode.seqNo", "10");
        enter(view, "MtNode.accId", "MC1");
        click(view, "MtNode.save");
        assertEquals(Character.valueOf('C'), node.getAccType());

        click(view, "MtNodeProfit.new");
        MtNodeProfit profit = (MtNodeProfit) profitBlock.getCurrentRow();
        // The profit row inherits the map id, its node's sequence number 10 and the organisation.
        assertEquals("TM1 10 01", profit.getMapId() + " " + profit.getSeqNo() + " " + profit.getOrgId());
        enter(view, "MtNodeProfit.custId", "MS1");
        click(view, "MtNodeProfit.save");
        // MS1 has no CUSTOMER row in organisation 01, so the save is refused with this message.
        waitFor(() -> DialogCloser.MESSAGES.contains("custId, orgId MS1, 01 does not exist."));
        enter(view, "MtNodeProfit.custId", "MC1");
        click(view, "MtNodeProfit.save");
        // The profit rate is saved as 0 when none was entered.
        assertEquals(1, count("SELECT COUNT(*) FROM MT_NODE_PROFIT WHERE MAP_ID = 'TM1' AND SEQ_NO = 10 AND CUST_ID = 'MC1' AND PROFIT_RATE = 0"));

        // the exception's account is looked up in its map's organisation
        click(view, "MtException.new");
        enter(view, "MtException.accId", "MC1");
        click(view, "MtException.save");
        assertEquals(Character.valueOf('C'), ((MtException) exceptionBlock.getCurrentRow()).getAccType());
        // Duplicating keeps the row but clears its account id; entering MC1 again collides with
        // the exception already saved.
        click(view, "MtException.duplicate");
        assertNull(((MtException) exceptionBlock.getCurrentRow()).getAccId());
        enter(view, "MtException.accId", "MC1");
        click(view, "MtException.save");
        waitFor(() -> DialogCloser.MESSAGES.contains("mapId, accId TM1, MC1 already exists."));
        click(view, "MtException.cancel");

        click(view, "MtMap.duplicate");
        // Duplicating a map likewise clears its map id.
        assertNull(((MtMap) mapBlock.getCurrentRow()).getMapId());
        click(view, "MtMap.cancel");
        click(view, "MtMap.delete");
        // The four counts are added up, so zero means the map and every node, exception and profit
        // under TM1 were removed.
        assertEquals(0, count("SELECT (SELECT COUNT(*) FROM MT_MAP WHERE MAP_ID = 'TM1') + (SELECT COUNT(*) FROM MT_NODE WHERE MAP_ID = 'TM1')"
                + " + (SELECT COUNT(*) FROM MT_EXCEPTION WHERE MAP_ID = 'TM1') + (SELECT COUNT(*) FROM MT_NODE_PROFIT WHERE MAP_ID = 'TM1')"));
        assertEquals(0, app.close(0));
    }
}

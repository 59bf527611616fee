/*
 * Shows a dialog with a table of stock quantities by area for the selected row's stkId. The web
 * service first prepares the quantities under a task key. Transfer channel 3 then runs with that
 * key and the returned number, and the rows are read from TMP_STKQTY by the key. Once the try
 * ends, whatever its outcome, the rows under that key are deleted.
 */
package com.solrolin.epbtls.framework.action;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.pst.entity.TmpStkqty;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Shows the stock quantities of the selected row's item, by quantity area: the server prepares
 * them, transfer channel 3 brings them over, and they are read and removed again.
 */
public class StockQuantityAction extends SingleSelectAction {
    private final Block block;

    public StockQuantityAction(View view, Block block) {
        super(view, block);
        this.block = block;
        putValue(NAME, "Stock Quantity");
    }

    @Override
    public boolean furtherCheckEnabled(Object bean) {
        // The action is enabled only when the row has a stkId, which act relies on when it calls
        // toString on it.
        return block.getFieldValue(bean, "stkId") != null;
    }

    @Override
    public void act(Object bean) {
        ApplicationHome home = getApplicationHome();
        // Without an application home there is no organisation, location or user to send, so
        // nothing is done.
        if (home == null) {
            return;
        }
        String stkId = block.getFieldValue(bean, "stkId").toString();
        ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeStkqtyPrepare(home.getCharset(), EpbSharedObjects.getSiteNum(),
                home.getOrgId(), home.getLocId(), home.getUserId(), stkId, "", "", "", "", "", true);
        // A null answer means the service gave none; any message id other than OK is shown
        // formatted and stops the action.
        if (returnValueManager == null) {
            EpbSimpleMessenger.showSimpleMessage("Error talking to web service");
            return;
        } else if (!"OK".equals(returnValueManager.getMsgID())) {
            EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
            return;
        }
        // The answer's record key is the task key that ties the prepared rows together; it is
        // parsed before the try so the finally block can use it.
        BigInteger bigTaskKey = new BigInteger(returnValueManager.getRecKey());
        try {
            // A masNo that is not a number makes Integer.parseInt throw NumberFormatException.
            // That is a RuntimeException, so it is caught and shown below, and the finally block
            // still deletes the rows.
            if (!EpbApplicationUtility.runTransferServiceChannel3(home.getUserId(), bigTaskKey.toString(), Integer.parseInt(returnValueManager.getMasNo()), true)) {
                EpbSimpleMessenger.showSimpleMessage("Error talking to web service in channel-3");
                return;
            }
            List<TmpStkqty> quantities = EpbApplicationUtility.getEntityBeanResultList(TmpStkqty.class,
                    "SELECT * FROM TMP_STKQTY WHERE BIG_TASK_KEY = ? ORDER BY REC_KEY ASC", Arrays.asList(bigTaskKey));
            // A null result gives zero rows, so an empty table is shown.
            Object[][] rows = new Object[quantities == null ? 0 : quantities.size()][];
            for (int i = 0; i < rows.length; i++) {
                TmpStkqty quantity = quantities.get(i);
                rows[i] = new Object[]{quantity.getQtyareaId(), quantity.getName(), quantity.getOnhandQty(), quantity.getIncomingQty(), quantity.getOverallQty()};
            }
            JTable table = new JTable(rows, new Object[]{"Area", "Name", "On Hand", "Incoming", "Overall"});
            table.setName("stockQuantityTable");
            JScrollPane scrollPane = new JScrollPane(table);
            scrollPane.setPreferredSize(new java.awt.Dimension(480, 160));
            JOptionPane.showMessageDialog(EpbSharedObjects.getShellFrame(), scrollPane, stkId, JOptionPane.PLAIN_MESSAGE);
        } catch (RuntimeException ex) {
            EpbExceptionMessenger.showExceptionMessage(ex);
        } finally {
            // This runs on every way out of the try, including the early return when channel 3
            // fails.
            EpbApplicationUtility.execute("DELETE FROM TMP_STKQTY WHERE BIG_TASK_KEY = ? ", Arrays.asList(bigTaskKey));
        }
    }
}

package com.solrolin.epbtls.internal;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The Function menu of a document: vouchers, enquiry and ageing views, the special note and
 * recurring. The application shows the items it offers; the general function module gives them
 * their work.
 */
public class GeneralFunctionMenu extends JPopupMenu {
    public final JMenuItem viewAccountVoucherMenuItem = new JMenuItem("View Account Voucher");
    public final JMenuItem viewStockVoucherMenuItem = new JMenuItem("View Stock Voucher");
    public final Component separator2 = new JPopupMenu.Separator();
    public final JMenuItem gotoEnquiryMenuItem = new JMenuItem("Go to Enquiry");
    public final JMenuItem viewARAgeingMenuItem = new JMenuItem("View AR Ageing");
    public final JMenuItem specialNoteMenuItem = new JMenuItem("Special Note");
    public final JMenuItem recurringMenuItem = new JMenuItem("Recurring");

    public GeneralFunctionMenu() {
        add(viewAccountVoucherMenuItem);
        add(viewStockVoucherMenuItem);
        add(separator2);
        add(gotoEnquiryMenuItem);
        add(viewARAgeingMenuItem);
        add(specialNoteMenuItem);
        add(recurringMenuItem);
    }
}

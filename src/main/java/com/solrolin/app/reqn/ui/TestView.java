/*
 * Builds a form with a type field, six numbered caption-and-field pairs, two last-update pairs and
 * a Logout button, and lets the type field choose which numbered pairs are shown. The constructor
 * creates the two actions, initComponents builds and lays out every component with GroupLayout,
 * and postInit then binds Enter and Escape to those actions and attaches the type field's key
 * listener. Pressing Enter in the type field shows pair n only when its text contains the digit n,
 * and an empty text shows all six. The cancelled flag records whether the OK action or the cancel
 * action ran last, and isCancelled reports it.
 */
package com.solrolin.app.reqn.ui;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.View;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TestView extends View {
    /**
     * Empty override of View's cleanup hook; nothing in this class is released here, and doCancel
     * goes through cleanUpAndDisposeContainer instead.
     */
    @Override
    public void cleanup() {
        
    }

    private static final Log LOG = LogFactory.getLog(TestView.class);
    /**
     * Used only in postInit, where the view's action map binds it to the Enter key; no button
     * carries it, so its Pay name is not shown by any component in this class.
     */
    private final Action okAction;
    /**
     * Shared by the Logout button and the Escape key, so both paths run doCancel.
     */
    private final Action cancelAction;
    /**
     * Context passed to the constructor and stored as given; it is package-visible, so other
     * classes in this package can read it from the view.
     */
    final ApplicationHome applicationHome;
    /**
     * Starts true, so a view closed before any Enter keeps reporting cancelled; doOK sets it false
     * and doCancel sets it back to true, so it reflects whichever of the two ran last.
     */
    private boolean cancelled = true;

    /**
     * Must run after initComponents, because it reads cancelButton and typeTextField, which are
     * null until initComponents assigns them; called earlier, the first line would throw a
     * NullPointerException.
     */
    private void postInit() {
        // setAction replaces the button's text with the action's name, so the Logout caption comes
        // from cancelAction, and clicking the button calls doCancel.
        cancelButton.setAction(cancelAction);
        // Each key stroke maps to a string key in the input map and that key to an action in the
        // action map; the two strings must match exactly or the stroke does nothing.
        getInputMap().put(KEY_STROKE_ENTER, "enter");
        getActionMap().put("enter", okAction);
        getInputMap().put(KEY_STROKE_ESCAPE, "escape");
        getActionMap().put("escape", cancelAction);               
        // customizeUI runs before setupTriggers, so any change made there is already in place when
        // the key listener is attached.
        this.customizeUI();
        this.setupTriggers();
    }

    /**
     * Empty hook for adjusting components once initComponents has created them all; postInit calls
     * it before setupTriggers.
     */
    private void customizeUI() {
    }
    
    /**
     * Attaches the only key listener in this class; postInit calls it once per view, and a second
     * call would add a second listener that repeats the same updates on each Enter.
     */
    private void setupTriggers() {
        // On Enter in the type field, show only the columns whose digit appears in the text;
        // an empty text restores all columns with their default captions
        typeTextField.addKeyListener(new KeyListener(){
                @Override
                public void keyTyped(KeyEvent e) {

                }

                // Only key presses are handled; keyTyped and keyReleased have empty bodies, so one
                // Enter press triggers one update.
                @Override
                public void keyPressed(KeyEvent e) {
                    try{
                        // For Enter the key character is '\n', whose value 10 equals VK_ENTER, so
                        // only Enter gets past this test and every other key returns without
                        // touching the form.
                        if (e.getKeyChar() != KeyEvent.VK_ENTER) {
                            return;
                        }
                        // Reads the text as it stands when Enter is pressed; typing alone changes
                        // nothing on screen until Enter is pressed again.
                        String typeString = typeTextField.getText();
                        // Only null or a zero-length string counts as empty; a text of spaces
                        // takes this branch, contains no digit, and so hides all six pairs.
                        if (typeString != null && !typeString.isEmpty()) {
                            // The captions switch to colN on every non-empty Enter, including
                            // those of pairs that end up hidden, so only an empty Enter puts the
                            // TN captions back.
                            t1Label.setText("col1");
                            t2Label.setText("col2");
                            t3Label.setText("col3");
                            t4Label.setText("col4");
                            t5Label.setText("col5");
                            t6Label.setText("col6");
                            // Each digit is looked for anywhere in the text, so order and repeats
                            // do not matter: for "135" pairs 1, 3 and 5 are shown and 2, 4 and 6
                            // hidden, "531" gives the same result, and "7" or "abc" hide all six.
                            if (!typeString.contains("1")) {
                                // Label and field are hidden and shown together, so a visible
                                // caption always sits next to its field.
                                t1TextField.setVisible(false);
                                t1Label.setVisible(false);
                            } else {
                                t1TextField.setVisible(true);
                                t1Label.setVisible(true);
                            }
                            if (!typeString.contains("2")) {
                                t2TextField.setVisible(false);
                                t2Label.setVisible(false);
                            } else {
                                t2TextField.setVisible(true);
                                t2Label.setVisible(true);
                            }
                            if (!typeString.contains("3")) {
                                t3TextField.setVisible(false);
                                t3Label.setVisible(false);
                            } else {
                                t3TextField.setVisible(true);
                                t3Label.setVisible(true);
                            }
                            if (!typeString.contains("4")) {
                                t4TextField.setVisible(false);
                                t4Label.setVisible(false);
                            } else {
                                t4TextField.setVisible(true);
                                t4Label.setVisible(true);
                            }
                            if (!typeString.contains("5")) {
                                t5TextField.setVisible(false);
                                t5Label.setVisible(false);
                            } else {
                                t5TextField.setVisible(true);
                                t5Label.setVisible(true);
                            }
                            if (!typeString.contains("6")) {
                                t6TextField.setVisible(false);
                                t6Label.setVisible(false);
                            } else {
                                t6TextField.setVisible(true);
                                t6Label.setVisible(true);
                            }
                        }else{
                            // Empty text makes all twelve components visible again in one step,
                            // whatever an earlier filter had hidden.
                            t1TextField.setVisible(true);
                            t1Label.setVisible(true);
                            t2TextField.setVisible(true);
                            t2Label.setVisible(true);
                            t3TextField.setVisible(true);
                            t3Label.setVisible(true);
                            t4TextField.setVisible(true);
                            t4Label.setVisible(true);
                            t5TextField.setVisible(true);
                            t5Label.setVisible(true);
                            t6TextField.setVisible(true);
                            t6Label.setVisible(true);    
                            
                            // These captions have no trailing colon, unlike the T1: to T6: text
                            // set in initComponents, so after an empty Enter the captions differ
                            // from the ones first shown.
                            t1Label.setText("T1");
                            t2Label.setText("T2");
                            t3Label.setText("T3");
                            t4Label.setText("T4");
                            t5Label.setText("T5");
                            t6Label.setText("T6");
                            
                        }
                    }catch(Throwable ex){
                        
                    }
                }

                @Override
                public void keyReleased(KeyEvent e) {
     
                }
             
            });
        
    }
    
     /**
      * Builds the two actions first, then the components, then the wiring; okAction and
      * cancelAction must exist before postInit puts them in the action map and on the button, and
      * initComponents must run before postInit because postInit reads cancelButton and
      * typeTextField.
      */
     public TestView(ApplicationHome applicationHome) {
         this.applicationHome = applicationHome;
         // Each anonymous action calls back into a private method of this view, so it keeps a
         // reference to the view that created it.
         this.okAction = new AbstractAction("Pay") {
             @Override
             public void actionPerformed(ActionEvent e) {
                 doOK();
             }
         };
         this.cancelAction = new AbstractAction("Logout") {
             @Override
             public void actionPerformed(ActionEvent e) {
                 doCancel();
             }
         };
         initComponents();
         postInit();
     }

    /**
     * Only clears the cancelled flag; unlike doCancel it does not dispose the container, so the
     * form stays open after Enter.
     */
    private void doOK() {
        try{
        cancelled = false;
        }catch(Throwable ex){
        
        }
        
    }

    /**
     * Sets the flag before disposing, so a caller that checks isCancelled once the container is
     * gone sees true.
     */
    private void doCancel() {
        cancelled = true;
        super.cleanUpAndDisposeContainer();
    }

    /**
     * Returns true unless okAction ran after the last doCancel; for example Enter then Escape
     * gives true, while Escape then Enter gives false.
     */
    public boolean isCancelled() {
        return cancelled;
    }
    private JButton cancelButton;
    /**
     * dummyLabel1 and dummyLabel2 have no text; the layout stretches them across the full width at
     * the top and bottom of the form, where they only take up space.
     */
    private JLabel dummyLabel1;
    private JLabel dummyLabel2;
    /**
     * The public components are assigned in initComponents, so they are null until the constructor
     * has run it; code outside the class can read or change them directly.
     */
    public javax.swing.JLabel lastupdateLabel;
    public javax.swing.JTextField lastupdateTextField;
    public javax.swing.JLabel lastupdateUserIdLabel;
    public javax.swing.JTextField lastupdateUserIdTextField;
    /**
     * Odd-numbered pairs sit in the left column and even-numbered pairs in the right, two per row;
     * setupTriggers shows or hides each pair by its number.
     */
    public javax.swing.JLabel t1Label;
    public javax.swing.JTextField t1TextField;
    public javax.swing.JLabel t2Label;
    public javax.swing.JTextField t2TextField;
    public javax.swing.JLabel t3Label;
    public javax.swing.JTextField t3TextField;
    public javax.swing.JLabel t4Label;
    public javax.swing.JTextField t4TextField;
    public javax.swing.JLabel t5Label;
    public javax.swing.JTextField t5TextField;
    public javax.swing.JLabel t6Label;
    public javax.swing.JTextField t6TextField;
    /**
     * typeTextField is the input whose digits decide which numbered pairs are visible.
     */
    public javax.swing.JLabel typeLabel;
    public javax.swing.JTextField typeTextField;

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Creation order here does not affect placement; positions come only from the GroupLayout
        // groups built at the end of this method.
        this.dummyLabel1 = new JLabel();
        this.typeLabel = new javax.swing.JLabel();
        this.typeTextField = new javax.swing.JTextField();
        this.t1Label = new javax.swing.JLabel();
        this.t1TextField = new javax.swing.JTextField();
        this.t2Label = new javax.swing.JLabel();
        this.t2TextField = new javax.swing.JTextField();
        this.t3Label = new javax.swing.JLabel();
        this.t3TextField = new javax.swing.JTextField();
        this.t4TextField = new javax.swing.JTextField();
        this.t4Label = new javax.swing.JLabel();
        this.t6TextField = new javax.swing.JTextField();
        this.t6Label = new javax.swing.JLabel();
        this.t5Label = new javax.swing.JLabel();
        this.t5TextField = new javax.swing.JTextField();
        this.lastupdateTextField = new javax.swing.JTextField();
        this.lastupdateLabel = new javax.swing.JLabel();
        this.cancelButton = new JButton();
        this.dummyLabel2 = new JLabel();
        this.lastupdateUserIdLabel = new javax.swing.JLabel();
        this.lastupdateUserIdTextField = new javax.swing.JTextField();

        this.typeLabel.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12));
        this.typeLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        this.typeLabel.setText("Type:");
        // Minimum, maximum and preferred sizes are all 120 by 23, so the label keeps that size
        // when the panel is resized; the other caption labels use the same values.
        this.typeLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        this.typeLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        // Every caption label, t1Label to t6Label included, gets the component name remarkLabel,
        // so that name alone cannot tell them apart.
        this.typeLabel.setName("remarkLabel");
        this.typeLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // Text fields set only a preferred size; the layout's DEFAULT_SIZE minimum lets them
        // shrink below 150, while its PREFERRED_SIZE maximum keeps them from growing past that
        // width.
        this.typeTextField.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
        this.typeTextField.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        // docIdTextField is also the name of the t2, t4 and t6 fields, and t1TextField names the
        // t1, t3 and t5 fields, so these fields cannot be picked out by name alone.
        this.typeTextField.setName("docIdTextField");
        this.typeTextField.setPreferredSize(new java.awt.Dimension(120, 23));

        this.t1Label.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12));
        this.t1Label.setHorizontalAlignment(SwingConstants.TRAILING);
        this.t1Label.setText("T1:");
        this.t1Label.setMaximumSize(new java.awt.Dimension(120, 23));
        this.t1Label.setMinimumSize(new java.awt.Dimension(120, 23));
        this.t1Label.setName("remarkLabel");
        this.t1Label.setPreferredSize(new java.awt.Dimension(120, 23));

        this.t1TextField.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
        this.t1TextField.setToolTipText("");
        this.t1TextField.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        this.t1TextField.setName("t1TextField");
        this.t1TextField.setPreferredSize(new java.awt.Dimension(120, 23));

        this.t2Label.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12));
        this.t2Label.setHorizontalAlignment(SwingConstants.TRAILING);
        this.t2Label.setText("T2:");
        this.t2Label.setMaximumSize(new java.awt.Dimension(120, 23));
        this.t2Label.setMinimumSize(new java.awt.Dimension(120, 23));
        this.t2Label.setName("remarkLabel");
        this.t2Label.setPreferredSize(new java.awt.Dimension(120, 23));

        this.t2TextField.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
        this.t2TextField.setToolTipText("");
        this.t2TextField.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        this.t2TextField.setName("docIdTextField");
        this.t2TextField.setPreferredSize(new java.awt.Dimension(120, 23));

        this.t3Label.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12));
        this.t3Label.setHorizontalAlignment(SwingConstants.TRAILING);
        this.t3Label.setText("T3:");
        this.t3Label.setMaximumSize(new java.awt.Dimension(120, 23));
        this.t3Label.setMinimumSize(new java.awt.Dimension(120, 23));
        this.t3Label.setName("remarkLabel");
        this.t3Label.setPreferredSize(new java.awt.Dimension(120, 23));

        this.t3TextField.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
        this.t3TextField.setToolTipText("");
        this.t3TextField.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        this.t3TextField.setName("t1TextField");
        this.t3TextField.setPreferredSize(new java.awt.Dimension(120, 23));

        this.t4TextField.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
        this.t4TextField.setToolTipText("");
        this.t4TextField.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        this.t4TextField.setName("docIdTextField");
        this.t4TextField.setPreferredSize(new java.awt.Dimension(120, 23));

        this.t4Label.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12));
        this.t4Label.setHorizontalAlignment(SwingConstants.TRAILING);
        this.t4Label.setText("T4:");
        this.t4Label.setMaximumSize(new java.awt.Dimension(120, 23));
        this.t4Label.setMinimumSize(new java.awt.Dimension(120, 23));
        this.t4Label.setName("remarkLabel");
        this.t4Label.setPreferredSize(new java.awt.Dimension(120, 23));

        this.t6TextField.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
        this.t6TextField.setToolTipText("");
        this.t6TextField.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        this.t6TextField.setName("docIdTextField");
        this.t6TextField.setPreferredSize(new java.awt.Dimension(120, 23));

        this.t6Label.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12));
        this.t6Label.setHorizontalAlignment(SwingConstants.TRAILING);
        this.t6Label.setText("T6:");
        this.t6Label.setMaximumSize(new java.awt.Dimension(120, 23));
        this.t6Label.setMinimumSize(new java.awt.Dimension(120, 23));
        this.t6Label.setName("remarkLabel");
        this.t6Label.setPreferredSize(new java.awt.Dimension(120, 23));

        this.t5Label.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12));
        this.t5Label.setHorizontalAlignment(SwingConstants.TRAILING);
        this.t5Label.setText("T5:");
        this.t5Label.setMaximumSize(new java.awt.Dimension(120, 23));
        this.t5Label.setMinimumSize(new java.awt.Dimension(120, 23));
        this.t5Label.setName("remarkLabel");
        this.t5Label.setPreferredSize(new java.awt.Dimension(120, 23));

        this.t5TextField.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
        this.t5TextField.setToolTipText("");
        this.t5TextField.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        this.t5TextField.setName("t1TextField");
        this.t5TextField.setPreferredSize(new java.awt.Dimension(120, 23));

        this.lastupdateTextField.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
        this.lastupdateTextField.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        // All three sizes here are 80 pixels wide, but the horizontal layout adds this field with
        // a fixed width of 150, and GroupLayout uses sizes passed to addComponent instead of the
        // component's own.
        this.lastupdateTextField.setMaximumSize(new java.awt.Dimension(80, 23));
        this.lastupdateTextField.setMinimumSize(new java.awt.Dimension(80, 23));
        this.lastupdateTextField.setName("lastupdateTextField");
        this.lastupdateTextField.setPreferredSize(new java.awt.Dimension(80, 23));

        this.lastupdateLabel.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12));
        this.lastupdateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        this.lastupdateLabel.setText("Lastupdate:");
        this.lastupdateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        this.lastupdateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        this.lastupdateLabel.setName("lastupdateLabel");
        this.lastupdateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // Overwritten with the same text when postInit calls setAction with cancelAction.
        cancelButton.setText("Logout");

        this.lastupdateUserIdLabel.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12));
        this.lastupdateUserIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        // This label and its field form the right half of the last-update row, next to
        // lastupdateLabel.
        this.lastupdateUserIdLabel.setText("User ID:");
        this.lastupdateUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        this.lastupdateUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        this.lastupdateUserIdLabel.setName("lastupdateLabel");
        this.lastupdateUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        this.lastupdateUserIdTextField.setFont(new java.awt.Font("SansSerif", java.awt.Font.PLAIN, 12));
        this.lastupdateUserIdTextField.setBorder(BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        this.lastupdateUserIdTextField.setMaximumSize(new java.awt.Dimension(80, 23));
        this.lastupdateUserIdTextField.setMinimumSize(new java.awt.Dimension(80, 23));
        this.lastupdateUserIdTextField.setName("lastupdateTextField");
        this.lastupdateUserIdTextField.setPreferredSize(new java.awt.Dimension(80, 23));

        // GroupLayout honours visibility by default, so components hidden by setupTriggers take no
        // space; a row whose two pairs are both hidden collapses to zero height because the gaps
        // between rows are 0.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally the form has four columns: the odd-numbered labels with typeLabel and
        // lastupdateLabel, their fields, a fixed 38-pixel gap, then the even-numbered labels with
        // lastupdateUserIdLabel, and their fields. Labels are fixed at 120 and fields prefer 150.
        // Because typeLabel and the last-update pairs are never hidden, column widths stay the
        // same whatever setupTriggers hides. The cancel button sits in its own sequence, 312
        // pixels in from the start of this group and 78 wide.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(this.dummyLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(this.dummyLabel2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(this.typeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.t1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.t3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.t5Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(this.typeTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.t1TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.t3TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.t5TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.lastupdateTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(38, 38, 38)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(this.t2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.t4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.t6Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.lastupdateUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(this.t2TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.t4TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.t6TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(this.lastupdateUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(312, 312, 312)
                        .addComponent(this.cancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Vertically: dummyLabel1, an 11-pixel gap, the type row, then four 23-pixel rows pairing
        // 1 with 2, 3 with 4, 5 with 6 and the two last-update pairs, with zero gaps between them,
        // then 25 pixels, the button and dummyLabel2. With type "12" only the first numbered row
        // keeps its height, so those four rows shrink from 92 to 46 pixels.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(this.dummyLabel1)
                .addGap(11, 11, 11)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(this.typeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.typeTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(this.t1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.t1TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.t2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.t2TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(this.t3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.t3TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.t4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.t4TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(this.t5Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.t5TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.t6Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.t6TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(this.lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.lastupdateTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.lastupdateUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(this.lastupdateUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(25, 25, 25)
                .addComponent(this.cancelButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(this.dummyLabel2)
                .addContainerGap())
        );
    }
}

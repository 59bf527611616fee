/*
 * A Swing panel draws one day cell of a month view. The constructor builds a GroupLayout, then
 * swaps its placeholder content label for a text area. Each call to update sets the date label,
 * marks the date that equals today, lists the day's events in the text area, and picks the
 * background and text colours. A single Calendar is reused inside update. It is first set to the
 * date being shown and then reset to the sample date.
 */
package com.solrolin.app.srcalendar;

import com.bririren.persistence.utl.BusinessUtility;

import java.awt.Color;
import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("serial")
public class MonthDayPanel extends JPanel {

    /**
     * Selected cells copy exampleComponent's background and become opaque. Other cells show the
     * translucent gray only when their month differs from sampleDate's month. For example, Mar 31
     * shown against an Apr 10 sample is tinted, but Apr 5 is left transparent.
     */
    public void update(Date presentingDate, List<CalendarEvent> calendarEvents, Date sampleDate, boolean selected, JComponent exampleComponent) {
        calendar.setTime(presentingDate);
        // The first day of a month shows the month abbreviation, such as "Mar 1". Every other day
        // shows only its number, such as "15".
        dateLabel.setText(calendar.get(Calendar.DAY_OF_MONTH) == 1 ? monthDateFormat.format(presentingDate) : dateFormat.format(presentingDate));
        // Date.equals compares exact instants, so the icon appears only when presentingDate
        // matches the value captured from today() when the panel was built.
        dateLabel.setIcon(today.equals(presentingDate) ? todayIcon : null);
        if (calendarEvents != null) {
            StringBuilder stringBuilder = new StringBuilder();
            int eventNumber = 0;
            for (CalendarEvent calendarEvent : calendarEvents) {
                // A newline goes before every entry except the first, so the text never ends with
                // a blank line.
                stringBuilder.append(stringBuilder.length() == 0 ? "" : "\r\n");
                eventNumber++;
                stringBuilder.append("(").append(eventNumber).append(")");
                // The bracketed time is added only when it is non-empty. An entry then reads
                // "(2)[10:00]name", with the account name on the next line.
                if (calendarEvent.getAssignTime() != null && calendarEvent.getAssignTime().length() != 0) {
                    stringBuilder.append("[").append(calendarEvent.getAssignTime()).append("]");
                }

                stringBuilder.append(calendarEvent.getAssignUserName());
                stringBuilder.append("\r\n");
                stringBuilder.append(calendarEvent.getAccName());
            }
            contentTextArea.setText(stringBuilder.toString());
        } else {
            // A null list clears the text. An empty list also produces empty text, through the
            // loop above.
            contentTextArea.setText(null);
        }
        if (selected) {
            setOpaque(true);
            setBackground(exampleComponent.getBackground());
        } else {
            // The month must be read before the shared calendar is moved to sampleDate, or both
            // values would be the sample's month.
            int month = calendar.get(Calendar.MONTH);
            calendar.setTime(sampleDate);
            int sampleMonth = calendar.get(Calendar.MONTH);
            setOpaque(month != sampleMonth);
            setBackground(VERY_LIGHT_GRAY);
        }
        setForegroundForAll(exampleComponent.getForeground());
    }

    @SuppressWarnings("unchecked")
    private void postInit() {
        dateLabel.setFont(dateLabel.getFont().deriveFont(Font.BOLD));
        contentLabel.setFont(contentLabel.getFont().deriveFont(Font.BOLD));
        // This line must come after the bold font is applied to contentLabel, because the text
        // area copies that font.
        contentTextArea.setFont(contentLabel.getFont());
        contentTextArea.setBorder(null);
        // The text area is transparent so that the panel's own background shows through it.
        contentTextArea.setOpaque(false);
        ((GroupLayout) getLayout()).replace(contentLabel, contentTextArea);
    }

    private void setForegroundForAll(Color foreground) {
        dateLabel.setForeground(foreground);
        contentLabel.setForeground(foreground);
        contentTextArea.setForeground(foreground);
    }
    private static final Log LOG = LogFactory.getLog(MonthDayPanel.class);
    /**
     * An alpha of 50 out of 255 makes this a faint dark tint over whatever lies beneath.
     */
    private static final Color VERY_LIGHT_GRAY = new Color(25, 25, 25, 50);
    private final SimpleDateFormat monthDateFormat = new SimpleDateFormat("MMM d");
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("d");
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Today is fixed when the panel is built and is not refreshed on later updates.
     */
    private final Date today = BusinessUtility.today();
    private final Icon todayIcon = new ImageIcon(getClass().getResource("/com/solrolin/app/calendar/resource/today16_3.png"));
    private final JTextArea contentTextArea = new JTextArea();

    /** Creates new form MonthDayPanel */
    public MonthDayPanel() {
        initComponents();
        // postInit needs contentLabel and the GroupLayout to exist, and initComponents creates
        // both, so it must run second.
        postInit();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        dateLabel = new JLabel();
        contentLabel = new JLabel();

        setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        setOpaque(false);

        dateLabel.setText("DATE");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(dateLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(contentLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(dateLabel)
                .addGap(18, 18, 18)
                .addComponent(contentLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel contentLabel;
    private JLabel dateLabel;
    // End of variables declaration//GEN-END:variables
}

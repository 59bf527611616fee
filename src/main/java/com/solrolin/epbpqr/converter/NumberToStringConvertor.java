package com.solrolin.epbpqr.converter;

import com.bririren.persistence.EntityMapper;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.jdesktop.beansbinding.Converter;

/**
 * Binds a number property to a text field: the number is shown in the format of its kind, and the
 * text typed is turned back into the property's own type (that set, or of the number last shown;
 * BigDecimal before any).
 */
public class NumberToStringConvertor extends Converter<Object, String> {
    public static enum SupportedFormat {
        Amount, LineNumber, CurrencyRate, Quantity, UnitPrice, UomRate
    }

    private final JTextField textField;
    private final DecimalFormat format;
    private Class<?> propertyType = BigDecimal.class;

    public NumberToStringConvertor(JTextField textField, SupportedFormat supportedFormat) {
        this.textField = textField;
        format = new DecimalFormat(supportedFormat == SupportedFormat.Amount ? "0.00"
                : supportedFormat == SupportedFormat.LineNumber ? "0" : "0.##########");
        format.setParseBigDecimal(true);
    }

    public void setPropertyType(Class<?> propertyType) {
        this.propertyType = propertyType;
    }

    @Override
    public String convertForward(Object value) {
        if (value == null) {
            return "";
        }
        propertyType = value.getClass();
        return format.format(value);
    }

    /**
     * A blank text gives null; text that is no number keeps the field's text as it is and throws,
     * so the binding leaves the property unchanged.
     */
    @Override
    public Object convertReverse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return EntityMapper.convert(new BigDecimal(text.trim().replace(",", "")), propertyType);
        } catch (SQLException | NumberFormatException ex) {
            throw new IllegalArgumentException(textField.getName() + ": " + text, ex);
        }
    }
}

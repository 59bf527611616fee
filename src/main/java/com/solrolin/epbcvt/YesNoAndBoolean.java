package com.solrolin.epbcvt;

import org.jdesktop.beansbinding.Converter;

/**
 * Binds a Y/N flag to a check box: 'Y' is ticked, anything else is not; a tick gives 'Y', none 'N'.
 */
public class YesNoAndBoolean extends Converter<Character, Boolean> {

    @Override
    public Boolean convertForward(Character value) {
        return Character.valueOf('Y').equals(value);
    }

    @Override
    public Character convertReverse(Boolean value) {
        return Boolean.TRUE.equals(value) ? 'Y' : 'N';
    }
}

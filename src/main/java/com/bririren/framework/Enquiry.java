package com.bririren.framework;

/**
 * The controller of an enquiry view: a master whose rows the user finds and reads but does not
 * change through the view's standard actions. An application may add contexts that its loaders
 * read, such as criteria every search must keep.
 */
public class Enquiry extends Master {
    public Enquiry(Block rootBlock) {
        super(rootBlock);
    }
}

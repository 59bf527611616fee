/*
 * Launches TestView on its own: main builds an ApplicationHome from five fixed strings, creates
 * the view with it and passes the view to View.showDialog with the title TEST.
 */
package com.solrolin.app.posioset;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.View;
import com.solrolin.app.reqn.ui.TestView;

class TestViewAction {

    /**
     * Instantiate the test view and display it.
     */
    public static void main(String[] args) throws Throwable {
    	ApplicationHome applicationHome;
        applicationHome = new ApplicationHome("TEST","zhs","03","04","Admin") ;
        
        
        TestView testView = new TestView(applicationHome);

        View.showDialog(testView, "TEST");
    }
}

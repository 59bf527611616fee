/*
 * Prepares the SQL and bound parameters for a buffered query of EpAttach rows filtered by a record
 * key. setup looks through the criteria items for the recKey field and turns the first match into
 * a criterion on SRC_REC_KEY that also reaches records sharing an origin in EP_TRACE. Results are
 * ordered by name unless order items were supplied.
 */
package com.solrolin.app.nstk;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.EpAttach;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EpAttachDBT extends DatabaseBufferingThread
{
    private static final Log LOG = LogFactory.getLog(EpAttachDBT.class);
    private static final String REC_KEY = "recKey";
    private static final String NAME = "name";
    
    
    public EpAttachDBT(Block owner)
    {
        super(owner);
    }
    
    
    @Override
    public void setup()
    {
        List<Object> feedBackParameters = new ArrayList<Object>();
        // Kept as the only criterion when no recKey item is found.
        CriteriaItem masRecKeyCriteriaItem = CriteriaItem.NEVER_TRUE;
        
        for (CriteriaItem criteriaItem : this.getCriteriaItems())
        {
            if(REC_KEY.equals(criteriaItem.getFieldName()))
            {
                 // attachments of the record itself or of any record traced from the same origin
                 masRecKeyCriteriaItem = new CriteriaItem
                        ( "SRC_REC_KEY = ? OR SRC_REC_KEY IN (SELECT MAS_REC_KEY FROM " + 
                            "EP_TRACE WHERE ORI_REC_KEY IN (SELECT ORI_REC_KEY FROM EP_TRACE WHERE MAS_REC_KEY = ?))");
                
                 // The same key is added twice, once for each placeholder in the criterion text.
                 masRecKeyCriteriaItem.addValue(criteriaItem.getValue());                 
                 masRecKeyCriteriaItem.addValue(criteriaItem.getValue());       
                // Only the first recKey item is used; later ones are ignored.
                break;
            }            
        }
        
        super.local = false;  
        
        super.preparedStatementSQL =
        (SQLUtility.toSQLWithAnds(EpAttach.class, null, new CriteriaItem[]{ masRecKeyCriteriaItem }, feedBackParameters) + 
            ( this.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{NAME}, new boolean[0]) : SQLUtility.toOrderBy(this.getOrderItems()) ) 
        );
        
        // toArray copies the collected values into a new array, so clearing the list afterwards
        // leaves the statement parameters intact.
        super.preparedStatementParameters = feedBackParameters.toArray();
        feedBackParameters.clear();
    }        
    
}

/*
 * Lists the roster request kinds; each constant carries a type string equal to its own name.
 */
package nc.pub.ma.roster.tool;

public enum DataEnum {   
	 
	initRoster("initRoster"),
	getChildrenRoster("getChildrenRoster"),  
	getRosterDetail("getRosterDetail"),
	getConditionalRoster("getConditionalRoster"),
	getRosterImage("getRosterImage"),
	getJobWork("getJobWork");
	
	public String type ;
    
    private DataEnum(String type){
    	this.type = type;
    }
}

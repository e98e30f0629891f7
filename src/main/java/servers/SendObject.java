/*
 * Holds public fields preset to a sample name, a number and a five-element string array, all
 * serializable as one object.
 */
package servers;

/*******************************************
 * 
 * 
 * Simple serializable test object.
 *******************************************/
public class SendObject implements java.io.Serializable {
	public String aName = "Alex";
	public int aSize = 123456;
	public String somePets[] = {"max", "mattie", "rambo", "patch", "maverick"};
}

/*
 * Stand-in for the JPush internal in-app message entity under the short name entity.InAppMessage (JPush push service, not served by any
 * registry), with the fields the app reads.
 */
package entity;

public class InAppMessage {

    public String msgId;
    public int style;
    public String pageName;
    public String posId;
    public int posGap;
}

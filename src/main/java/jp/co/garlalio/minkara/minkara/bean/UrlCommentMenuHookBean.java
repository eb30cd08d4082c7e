/*
 * URLGeneralBean subtype with a user name, comment id and post date as public Strings, all null
 * after construction.
 */
package jp.co.garlalio.minkara.minkara.bean;

public class UrlCommentMenuHookBean extends URLGeneralBean{
	private static final long serialVersionUID = 1L;
	public String userName;
	public String commentId;
	public String postDate;

	public UrlCommentMenuHookBean(){
		userName = null;
		commentId = null;
		postDate = null;
	}
}

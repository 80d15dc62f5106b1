package com.plugin.constants;

public class Strings {
	/**
	 * Select-type labels; changing this text changes what any code comparing against these
	 * constants matches.
	 */
	public final static String SELECTTYPEANY = "Any";
	public final static String SELECTTYPEPROJECT = "Project";
	public final static String SELECTTYPESUBJECT = "Subject";
	public final static String SELECTTYPEID = "ID";
	// Name of first tree root
	public final static String NAMEOFROOTITEMTREE = "Projects";
	// Title of user list
	public final static String NAMEOFUSERLIST = "Users";
	// Title of group list
	public final static String NAMEOFGROUPLIST = "Groups";
	// Name of button to add one Subject
	public final static String ADDITEM = "Add";
	// Name of description tab
	public final static String NAMEOFDESCRIPTIONTAB = "Description";
	// Name of users and groups tab
	public final static String NAMEOFUSERTAB = "Users and Groups";
	// Name of project table tab
	public final static String NAMEOFTABLETAB = "Project table";
	/**
	 * Menu item captions kept in one place, so every menu that uses them shows the same wording.
	 */
	public final static String MENUITEMCREATE = "Create";
	public final static String MENUITEMEDIT = "Edit";
	public final static String MENUITEMDELETE = "Delete";
}

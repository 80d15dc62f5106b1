/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.plugin.node.simple;

public class BrowseIssueItem {
}

/*
 * Lists five package flow stages, declared from List through Done.
 */
package app.packages.ui2;

public enum PackageStep { List, Before, Steps, After, Done; }

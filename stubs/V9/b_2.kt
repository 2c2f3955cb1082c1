// Stands for org.slf4j.Logger.
package V9

typealias b_2 = org.slf4j.Logger

// Stands for org.koin.core.logger.Level.
package I9

typealias a_2 = org.koin.core.logger.Level

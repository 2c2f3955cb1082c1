// Stands for org.koin.core.module.Module.
package J9

typealias a_2 = org.koin.core.module.Module

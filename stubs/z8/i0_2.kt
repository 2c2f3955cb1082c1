// Stands for kotlinx.coroutines.Job.
package z8

typealias i0_2 = kotlinx.coroutines.Job

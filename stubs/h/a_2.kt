// Stands for androidx.activity.result.ActivityResult.
package h

typealias a_2 = androidx.activity.result.ActivityResult

// Stands for kotlinx.coroutines.flow.SharingStarted.
package C8

typealias Y = kotlinx.coroutines.flow.SharingStarted

// Stands for androidx.media3.common.Format.Builder.
package Z1

typealias m_2 = androidx.media3.common.Format.Builder

// Stands for androidx.media3.datasource.StatsDataSource.
package e2

typealias A_2 = androidx.media3.datasource.StatsDataSource

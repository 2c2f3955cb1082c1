// Stands for androidx.media3.datasource.StatsDataSource.
package e2

/**
 * A_2 takes a DataSource.Factory and wraps a fresh source made from it, where StatsDataSource's
 * constructor takes the DataSource itself.
 */
typealias A_2 = androidx.media3.datasource.StatsDataSource

/** `A_2(factory)`: StatsDataSource(factory.createDataSource()) */
fun A_2(factory: androidx.media3.datasource.DataSource.Factory): androidx.media3.datasource.StatsDataSource =
    androidx.media3.datasource.StatsDataSource(factory.createDataSource())

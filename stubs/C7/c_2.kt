// Stands for io.ktor.client.statement.HttpReceivePipeline.Phases (`g` is its Before phase).
package C7

import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.util.pipeline.PipelinePhase

object c_2 {
    /** HttpReceivePipeline.Before */
    @JvmField
    val g: PipelinePhase = HttpReceivePipeline.Before
}

// Stands for the shrunk member `g`: HttpClient.receivePipeline and Pipeline.intercept(phase, block).
package m7

/** HttpClient.receivePipeline */
val io.ktor.client.HttpClient.g: io.ktor.client.statement.HttpReceivePipeline
    get() = receivePipeline

/** Pipeline.intercept(phase, block) */
fun <TSubject : Any, TContext : Any> io.ktor.util.pipeline.Pipeline<TSubject, TContext>.g(
    phase: io.ktor.util.pipeline.PipelinePhase,
    block: suspend io.ktor.util.pipeline.PipelineContext<TSubject, TContext>.(TSubject) -> Unit,
) = intercept(phase, block)

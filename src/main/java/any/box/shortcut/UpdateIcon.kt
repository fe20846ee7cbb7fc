package any.box.shortcut

/**
 * Kotlin form of [LanlaTecViewModel.updatePreview] (the screens call it updateIcon): the block
 * edits the shared [IconState] as its receiver, and the state is then posted to previewData.
 */
fun LanlaTecViewModel.updateIcon(block: IconState.() -> Unit) = updatePreview(block)

/**
 * The same for the update blocks written in Java (IconResultEvent, MaskResultEvent, ...), which are
 * raw Function1s: their result is ignored.
 */
@JvmName("updateIconWith")
@Suppress("UNCHECKED_CAST")
fun LanlaTecViewModel.updateIcon(block: Function1<IconState, *>) = updatePreview(block as (IconState) -> Unit)

/*
 * Supplies lists of Brand as Compose preview parameters; the sequence it returns is empty.
 */
package app.preview;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import dk.fensanix.shared_entities.domain.Brand;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Preview provider for lists of brands.
 */
@StabilityInferred(parameters = 1)
public final class BrandListPreviewProvider implements PreviewParameterProvider<List<? extends Brand>> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Sequence<List<? extends Brand>> getValues() {
		// An empty sequence gives the preview tooling no parameter value at all to render with.
		return SequencesKt.emptySequence();
	}
}

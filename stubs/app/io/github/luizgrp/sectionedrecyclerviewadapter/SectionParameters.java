// Stand-in for the SectionedRecyclerViewAdapter library (not served by any registry): the layout
// resources a Section inflates for its header (optional) and its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

/**
 * Keeps only item and header layouts; unlike the library's builder, there are no footer, loading,
 * failed or empty layout setters.
 */
public final class SectionParameters {

    @Nullable
    final Integer itemResourceId;
    @Nullable
    final Integer headerResourceId;

    private SectionParameters(Builder builder) {
        this.itemResourceId = builder.itemResourceId;
        this.headerResourceId = builder.headerResourceId;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Integer itemResourceId;
        private Integer headerResourceId;

        private Builder() {
        }

        public Builder itemResourceId(@LayoutRes int itemResourceId) {
            this.itemResourceId = itemResourceId;
            return this;
        }

        public Builder headerResourceId(@LayoutRes int headerResourceId) {
            this.headerResourceId = headerResourceId;
            return this;
        }

        public SectionParameters build() {
            return new SectionParameters(this);
        }
    }
}

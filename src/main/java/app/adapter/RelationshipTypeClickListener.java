/*
 * Reports the tapped relationship type to its holder's listener by sending the model's integer ID.
 */
package app.adapter;

import android.view.View;

import com.briroza.kenalan.Models.RelationshipTypeModel;

import kotlin.jvm.internal.Intrinsics;

public final class RelationshipTypeClickListener
    implements android.view.View.OnClickListener
{

    public final RelationshipTypeAdapter.RelationshipTypeViewHolder owner;
    public final RelationshipTypeModel model;

    public RelationshipTypeClickListener(RelationshipTypeAdapter.RelationshipTypeViewHolder relationshiptypeviewholder, RelationshipTypeModel relationshiptypemodel)
    {
        owner = relationshiptypeviewholder;
        model = relationshiptypemodel;
    }

    public final void onClick(View view)
    {
        RelationshipTypeAdapter.RelationshipTypeViewHolder relationshiptypeviewholder = owner;
        Intrinsics.checkNotNullParameter(relationshiptypeviewholder, "this$0");
        RelationshipTypeModel relationshiptypemodel = model;
        Intrinsics.checkNotNullParameter(relationshiptypemodel, "$modelRelationshipType");
        // The ID must be non-null, or checkNotNull throws a NullPointerException and the listener
        // is not called.
        Integer integer = relationshiptypemodel.getId();
        Intrinsics.checkNotNull(integer);
        int j = integer.intValue();
        relationshiptypeviewholder.listener.onRelationshipTypeSelected(j);
    }
}

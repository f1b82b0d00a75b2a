/*
 * Maps a paging data source to one of its fields, with the source type and the field fixed by the
 * index given at construction.
 */
package doctors;

import kotlin.jvm.functions.Function1;

import app.paging.CartDataSource;
import app.paging.BlogDataSource;
import app.paging.DoctorDataSource;
import app.paging.NotificationDataSource;
import app.paging.OfferDataSource;
import app.paging.ScheduleDataSource;
import app.paging.ServiceDataSource;

public final class ValueSelector implements Function1 {

    // selects which field of which data source is returned
    public final int index;

    public ValueSelector(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1, the mapping Transformations.switchMap takes
    public final Object invoke(Object obj) {
        // The index must match the type passed in or the cast throws ClassCastException: 0 expects
        // a DoctorDataSource, 1 an OfferDataSource, and 7 to 9 blog, notification and schedule
        // sources.
        switch (this.index) {
            case 0:
                return ((DoctorDataSource) obj).status;
            case 1:
                return ((OfferDataSource) obj).status;
            // Indices 2 to 6 read the cart source: status, the Tamara and Tabby flags, tax and total.
            case 2:
                return ((CartDataSource) obj).status;
            case 3:
                return ((CartDataSource) obj).tamaraEnabled;
            case 4:
                return ((CartDataSource) obj).tabbyEnabled;
            case 5:
                return ((CartDataSource) obj).tax;
            case 6:
                return ((CartDataSource) obj).total;
            case 7:
                return ((BlogDataSource) obj).status;
            case 8:
                return ((NotificationDataSource) obj).status;
            case 9:
                return ((ScheduleDataSource) obj).status;
            // Every index outside 0 to 9, negatives included, reads a ServiceDataSource.
            default:
                return ((ServiceDataSource) obj).status;
        }
    }
}

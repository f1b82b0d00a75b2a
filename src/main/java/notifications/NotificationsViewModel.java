/*
 * Builds paged notifications over a data source factory that receives the base repository's
 * disposables. loadNotifications must run before notifications or status is read: both are null
 * until then, and each call replaces them.
 */
package notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.auth.NotificationViewModel;
import app.paging.NotificationDataSourceFactory;
import app.ui.base.BaseViewModel;

import com.fendator.data.model.Notification;

import java.util.HashMap;

/**
 * Notifications screen state: the paged notifications of the user and the status of the source
 * that loads them ("Loading", "Loaded").
 */
public final class NotificationsViewModel extends BaseViewModel {
    public final NotificationDataSourceFactory factory;
    public LiveData<PagedList<Notification>> notifications;
    public LiveData<String> status;

    public NotificationsViewModel(app.auth.BaseViewModel base, NotificationViewModel repository) {
        super(base);
        this.factory = new NotificationDataSourceFactory(repository, base.disposables);
        // The sources copy these params into every request, so they must not be null.
        this.factory.params = new HashMap<>();
    }

    /**
     * Builds the paged list from page 1, and the status of whichever source the factory made last.
     */
    public final void loadNotifications() {
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(1).setPrefetchDistance(1).setInitialLoadSizeHint(1).build();
        // Key 1 is the page number handed to the source's initial load.
        this.notifications = new LivePagedListBuilder<>(factory, config).setInitialLoadKey(1).build();
        // switchMap follows the factory's sources, so once a source is replaced, status reports
        // the new one, not the old.
        this.status = Transformations.switchMap(factory.sources, source -> source.status);
    }
}

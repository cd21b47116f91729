// Stand-in for AMap's POI search web service client (com.amap.api.services.poisearch.PoiSearch), which
// can't be reached here: it answers from the stand-in place list (StubPlaces) with the places whose name or
// address contains the keyword, in the query's city (empty for the whole country), one page at a time
// (page numbers start at 1). The POI type is not filtered on: the list has no types. The page reaches the
// listener on the main thread with code 1000 (AMapException.CODE_AMAP_SUCCESS).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StubPlaces;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void searchPOIAsyn() {
        final Query asked = query;
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<PoiItem> found = StubPlaces.search(asked.keyword, asked.city);
                int from = Math.min(found.size(), Math.max(0, asked.pageNum - 1) * asked.pageSize);
                int to = Math.min(found.size(), from + asked.pageSize);
                if (listener != null) {
                    listener.onPoiSearched(new PoiResult(new ArrayList<>(found.subList(from, to))),
                            AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}

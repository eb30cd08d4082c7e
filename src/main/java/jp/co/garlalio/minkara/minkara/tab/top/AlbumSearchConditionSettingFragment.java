/*
 * Empty subclass that keeps all inherited search-condition behaviour; TopAlbumListFragment opens
 * it for album searches.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import jp.co.garlalio.minkara.minkara.SearchConditionSettingFragment;

public class AlbumSearchConditionSettingFragment extends SearchConditionSettingFragment {
}

/*
 * Feeds album photos to a drag-and-drop dynamic grid, with position 0 always drawn as a camera
 * tile instead of a photo. Each cell is a square one third of the display width. A photo cell gets
 * a mask chosen by status and an info strip showing a draft label or the photo's comment. The
 * image comes from a local path (a copied path is preferred), decoded into a bitmap. When no local
 * path exists, a medium-size variant of the image URL is loaded through NoImageAsyncImageView.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.album.AlbumPhotoBean;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.FileUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

import org.askerov.dynamicgrid.BaseDynamicGridAdapter;

public class PhotoAlbumDynamicGridAdapter extends BaseDynamicGridAdapter{
	/**
	 * Kept for resolving a content URI to a file path when decoding by plain path fails.
	 */
	Context myContext;

	public PhotoAlbumDynamicGridAdapter(Context context, List<?> items,
			int columnCount) {
		super(context, items, columnCount);
		myContext = context;
	}
	
	public int getCount(){
		return super.getCount();
	}
	
	/**
	 * The items list is typed List<?>, so every element read here must be an AlbumPhotoBean or the
	 * cast throws ClassCastException.
	 */
	public AlbumPhotoBean getItem(int position){
		return (AlbumPhotoBean) super.getItem(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Display metrics are read on every bind, so cell size follows the current display, for
		// example after rotation.
		Display display = ((WindowManager)getContext().getSystemService(
									Context.WINDOW_SERVICE)).getDefaultDisplay();
		// 表示領域の横幅の1/3
		int wpx = display.getWidth() / 3;
		// 表示領域の縦幅の1/3
		int hpx = display.getHeight() / 3;
        // Cells are square at one third of the width: a 1080 px wide display gives 360 px cells.
        int px = wpx;  // 画像の幅と同等

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.album_photo_post_grid_item, null);

			final View layoutFrame = convertView.findViewById(R.id.albumPhotoGridItemFrame);
	        final LinearLayout.LayoutParams layoutParams =
	                new LinearLayout.LayoutParams(px, px);
	        // The frame size is applied only when a row is first inflated; recycled views keep it.
	        layoutFrame.setLayoutParams(layoutParams);

		}
	     // カメラアイコン表示
	     if(position == 0){
	    	 // Position 0 returns here, so the element at index 0 of the items list is never bound
	    	 // as a photo.
	    	 convertView.findViewById(R.id.cameraImageView).setVisibility(View.VISIBLE);
	    	 convertView.findViewById(R.id.imageView).setVisibility(View.GONE);
	    	 convertView.findViewById(R.id.mask).setVisibility(View.GONE);
	    	 convertView.findViewById(R.id.photoInfo).setVisibility(View.GONE);
	    	 return convertView;
	     }
	     // Restores photo visibility, because a recycled view may previously have been the camera
	     // cell.
	     convertView.findViewById(R.id.cameraImageView).setVisibility(View.GONE);
	     convertView.findViewById(R.id.imageView).setVisibility(View.VISIBLE);
	     AlbumPhotoBean item = getItem(position);
	     // ステータスに応じてマスクを表示
	     switch (item.getStatus()) {
		// Statuses 0 and 1 show the mask at 80% opacity and status 2 hides it. Any other status
		// leaves the mask exactly as the recycled view had it.
		case 0:
		case 1:
			View vMask = convertView.findViewById(R.id.mask);
			vMask.setAlpha(0.8f);
			vMask.setVisibility(View.VISIBLE);
			break;
		case 2:
			convertView.findViewById(R.id.mask).setVisibility(View.GONE);
			break;
		default:
			break;
		}
	     
	     // 下書き・コメントをステータス表示より優先に表示
	     View photoInfoLayout = convertView.findViewById(R.id.photoInfo);
	     TextView infoTextView = (TextView) convertView.findViewById(R.id.infoText);
	     // The strip is reset to hidden, draft text and a black background so each bind starts
	     // from a known state before the draft and comment rules apply.
	     photoInfoLayout.setVisibility(View.GONE);
	     infoTextView.setText("※下書き");
	     photoInfoLayout.setBackgroundColor(Color.BLACK);
	     // 下書き
	     if("1".equals(item.getIsdraft())){
	    	 // A draft ("1") shows the strip in grey with the draft text set above.
	    	 photoInfoLayout.setVisibility(View.VISIBLE);
	    	 photoInfoLayout.setBackgroundColor(Color.parseColor("#696969"));
	     } else {
	    	 photoInfoLayout.setVisibility(View.GONE);
	     }
	     
	     // 画像コメント
	     if(item.getComment() != null && item.getComment().length() > 0){
	    	 // A non-empty comment replaces the text and forces the strip visible, keeping the
	    	 // grey background for drafts and black otherwise. A draft with a comment therefore
	    	 // shows the comment on grey.
	    	 photoInfoLayout.setVisibility(View.VISIBLE);
	    	 infoTextView.setText(item.getComment());
	     }

	     final NoImageAsyncImageView sdv =
	     (NoImageAsyncImageView) convertView.findViewById(R.id.imageView);

         ViewGroup.LayoutParams lp = sdv.getLayoutParams();
         // The existing params object is resized in place to the square cell size.
         lp.height = px;
         lp.width = px;
         
         String rowImagePath;
         // The copied path wins over the row image path whenever the bean reports one.
         if(item.hasCopiedImagePath()){
        	 rowImagePath = item.getCopiedImagePath();
         } else {
        	 rowImagePath = item.getRowImagePath();
         }
         if (rowImagePath != null) {
        	 CommonUtils.debugLog("PhotoAlbumDynamicGridAdapter.getView() 画像Pathあり:" + rowImagePath);
        	 try {
        		 // 画像表示　比率100にして圧縮して表示
                 Bitmap bm = FileUtils.getBitmap(rowImagePath, 100);
                 // A null bitmap means the string was not a readable file path, so it is parsed as
                 // a URI, resolved to a file path and decoded again.
                 if(bm == null){
                	 bm = FileUtils.getBitmap(FileUtils.uri2Path(myContext, Uri.parse(rowImagePath)), 100);
                 }
                 sdv.setImageBitmap(bm);
             } catch (Exception e) {
                 // Any exception during either decode falls back to the no-photo icon.
                 sdv.setImageResource(R.drawable.nophoto_icon_l);
             }
         } else {
        	 // Without a local path the remote URL is used: ".../abc.jpg" becomes ".../abcm.jpg",
        	 // while a URL already containing "m.jpg" is left unchanged. replace rewrites every
        	 // ".jpg" occurrence in the string.
        	 String imageUrlS = item.getImageUrl();
        	 // 中サイズをURLから取得
        	 if(!imageUrlS.contains("m.jpg")){
        		 imageUrlS = imageUrlS.replace(".jpg", "m.jpg");
        	 }
             CommonUtils.debugLog("PhotoAlbumDynamicGridAdapter.getView() 画像URLパターン:" + imageUrlS);
             // 中サイズを表示
             sdv.loadThumbanail(imageUrlS);
         }

        ImageView selectedOverlayView =
                (ImageView) convertView.findViewById(R.id.selectedView);
        ViewGroup.LayoutParams selectedOverlayViewLayoutParams =
                selectedOverlayView.getLayoutParams();

        // The selection overlay gets the same square size so it covers the whole cell.
        selectedOverlayViewLayoutParams.width = px;
        selectedOverlayViewLayoutParams.height = px;

		return convertView;
	}
}

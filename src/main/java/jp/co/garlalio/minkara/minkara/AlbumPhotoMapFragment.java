/*
 * Shows one album photo's detail page: its thumbnail, like count, comment, the EXIF rows that have
 * real values, and an optional map pin at the photo's location. The photo arrives as a serialized
 * bean in the fragment arguments and is bound once, when the view is first built. The map's
 * position is stored first and only drawn once the map becomes available, so the create,
 * activity-created and resume steps must run in that order. Tapping the thumbnail hands the bean
 * back to the parent fragment manager as a fragment result.
 */
package jp.co.garlalio.minkara.minkara;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import jp.co.garlalio.minkara.minkara.bean.album.AlbumPhotoBean;
import jp.co.garlalio.minkara.minkara.util.ConvertUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public class AlbumPhotoMapFragment extends Fragment {
	
	/**
	 * Cached root view; once it has been built, later onCreateView calls return it without binding
	 * the data again.
	 */
	@Nullable
	private View view;
	/**
	 * Marker position, which stays at 0,0 until setLatLng is called; it is read whenever the map
	 * becomes ready.
	 */
	private LatLng latLng = new LatLng( 0, 0 );
	 /**
	  * Stays null until the getMapAsync callback fires, so setMarerAndMove does nothing before
	  * that.
	  */
	 private GoogleMap map;
	 private SupportMapFragment fragment;

    @Override
    public View onCreateView( LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
    	// Reuse the already built view, detaching it from its previous parent
    	if ( this.view != null) {
    		// A view can have only one parent, so it must be detached before the framework
    		// attaches it again.
    		ViewGroup parent = (ViewGroup)this.view.getParent();
    		if ( parent != null ) {
    			parent.removeView( this.view );
    		}
    		return this.view;
    	}
    	this.view = super.onCreateView( inflater, container, savedInstanceState);

		this.view = inflater.inflate(R.layout.album_photo_detail_page, null);
		
		LinearLayout lastLayout = null;
		
		NoImageAsyncImageView imageView = (NoImageAsyncImageView) this.view.findViewById(R.id.noImageAsyncImageView1);
		TextView exifDateTextView = (TextView) this.view.findViewById(R.id.exifDate);
		TextView apertureValueTextView = (TextView) this.view.findViewById(R.id.apertureValue);
		TextView cameraMakerTextView = (TextView) this.view.findViewById(R.id.cameraMaker);
		TextView cameraModelTextView = (TextView) this.view.findViewById(R.id.cameraModel);
		TextView ISOTextView = (TextView) this.view.findViewById(R.id.iso);
		TextView shutterSpeedTextView = (TextView) this.view.findViewById(R.id.shutterSpeed);
		TextView focalLengthTextView = (TextView) this.view.findViewById(R.id.focalLength);
		
		TextView likeCountText = (TextView) this.view.findViewById( R.id.likeCountText);
		TextView commentTextView = (TextView) this.view.findViewById( R.id.commentText);

		// A transparent surface that is drawn on top is inserted as the container's first child;
		// this happens only on the first build, because the cached-view path returns earlier.
		SurfaceView surface = new SurfaceView( getActivity() );
		surface.setZOrderOnTop( true );
		surface.getHolder().setFormat( PixelFormat.TRANSPARENT);
		container.addView( surface, 0 );
		
		
		AlbumPhotoBean albumPhotoBean = null;
		
		if (this.getArguments() != null) {
			// With no arguments or no bean under this key, the page keeps the layout's default
			// content and the map's visibility is left unchanged.
			albumPhotoBean = (AlbumPhotoBean)this.getArguments().getSerializable("KEY_ALBUM_PHOTO_BEAN");
		}
		
		if ( albumPhotoBean != null) {
			imageView.loadThumbanail( albumPhotoBean.getImageUrl() );
			
			// The anonymous listener below can only capture a final local, so the bean is copied
			// into one.
			final AlbumPhotoBean photoItem = albumPhotoBean;
			
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
				    bundle.putSerializable("AlbumPhotoBean", photoItem);
				    // A result listener registered on the parent manager under "toImageDetail"
				    // receives the bean under "AlbumPhotoBean".
				    getParentFragmentManager().setFragmentResult("toImageDetail", bundle);
				}
				
			});
			
			
			// The like count is placed between fixed label text.
			likeCountText.setText( "イイね！" + albumPhotoBean.getLikeCount() + "人");

			if ( albumPhotoBean.getComment() != null && albumPhotoBean.getComment().length() != 0) {
				commentTextView.setText( albumPhotoBean.getComment() );	
			} else {
				( (LinearLayout) this.view.findViewById( R.id.commentLayout ) ).setVisibility( View.GONE );
			}

			// The value "0001/01/01 0:00:00" is treated as an empty date, so its row is hidden.
			if ( albumPhotoBean.getExifDate() != null && albumPhotoBean.getExifDate().length() != 0 && ! albumPhotoBean.getExifDate().equals( "0001/01/01 0:00:00" ) ) {
				exifDateTextView.setText( albumPhotoBean.getExifDate() );
				// Each visible row overwrites lastLayout, so it ends up as the last visible row in
				// check order. For example, if only the camera maker and ISO are present, the ISO
				// row gets the margin.
				lastLayout = ( (LinearLayout) this.view.findViewById( R.id.exifDateLayout ) );
			} else {
				( (LinearLayout) this.view.findViewById( R.id.exifDateLayout ) ).setVisibility( View.GONE );
			}

			// A value of exactly "0" also counts as absent here, as it does for ISO and focal
			// length. The maker, model and shutter speed rows are hidden only when empty.
			if ( albumPhotoBean.getApertureValue() != null && albumPhotoBean.getApertureValue().length() != 0 && ! albumPhotoBean.getApertureValue().equals( "0" ) ) {
				apertureValueTextView.setText( albumPhotoBean.getApertureValue() );
				lastLayout = ( (LinearLayout) this.view.findViewById( R.id.apertureValueLayout ) );
			} else {
				( (LinearLayout) this.view.findViewById( R.id.apertureValueLayout ) ).setVisibility( View.GONE );
			}

			if ( albumPhotoBean.getCameraMaker() != null && albumPhotoBean.getCameraMaker().length() != 0 ) {
				cameraMakerTextView.setText( albumPhotoBean.getCameraMaker() );
				lastLayout = ( (LinearLayout) this.view.findViewById( R.id.cameraMakerLayout ) );
			} else {
				( (LinearLayout) this.view.findViewById( R.id.cameraMakerLayout ) ).setVisibility( View.GONE );
			}

			if ( albumPhotoBean.getCameraModel() != null && albumPhotoBean.getCameraModel().length() != 0 ) {
				cameraModelTextView.setText( albumPhotoBean.getCameraModel() );
				lastLayout = ( (LinearLayout) this.view.findViewById( R.id.cameraModelLayout ) );
			} else {
				( (LinearLayout) this.view.findViewById( R.id.cameraModelLayout ) ).setVisibility( View.GONE );
			}

			if ( albumPhotoBean.getIso() != null && albumPhotoBean.getIso().length() != 0 && ! albumPhotoBean.getIso().equals( "0" ) ) {
				ISOTextView.setText( albumPhotoBean.getIso() );
				lastLayout = ( (LinearLayout) this.view.findViewById( R.id.isoLayout ) );
			} else {
				( (LinearLayout) this.view.findViewById( R.id.isoLayout ) ).setVisibility( View.GONE );
			}
	
			if ( albumPhotoBean.getShutterSpeed() != null && albumPhotoBean.getShutterSpeed().length() != 0 ) {
				shutterSpeedTextView.setText( albumPhotoBean.getShutterSpeed() );
				lastLayout = ( (LinearLayout) this.view.findViewById( R.id.shutterSpeedLayout ) );
			} else {
				( (LinearLayout) this.view.findViewById( R.id.shutterSpeedLayout ) ).setVisibility( View.GONE );
			}
	
			if ( albumPhotoBean.getFocalLength() != null && albumPhotoBean.getFocalLength().length() != 0 && ! albumPhotoBean.getFocalLength().equals( "0" ) ) {
				focalLengthTextView.setText( albumPhotoBean.getFocalLength() );
				lastLayout = ( (LinearLayout) this.view.findViewById( R.id.focalLengthLayout ) );
			} else {
				( (LinearLayout) this.view.findViewById( R.id.focalLengthLayout ) ).setVisibility( View.GONE );
			}

			// Add a bottom margin to the last visible detail row
			if (lastLayout != null) {
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)lastLayout.getLayoutParams();
				if ( layoutParams != null ) {
					// The bottom margin becomes 20dip, converted to pixels for the device, and the
					// other three margins are kept.
					layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, ConvertUtils.dip2pix(20, getActivity().getApplicationContext()));
				}
			}

			// The map is shown only when the show flag is "1" and both coordinates are non-empty.
			// Coordinates that are present but not numeric make parseDouble throw
			// NumberFormatException.
			if ( "1".equals( albumPhotoBean.getShowPhotoMap() ) && albumPhotoBean.getLatitude() != null && albumPhotoBean.getLatitude().length() > 0 && albumPhotoBean.getLongitude() != null && albumPhotoBean.getLongitude().length() > 0) {
				this.view.findViewById( R.id.map ).setVisibility( View.VISIBLE );
				// The map is normally not ready at this point, so this call only stores the
				// position; onResume draws it later.
				setLatLng( Double.parseDouble( albumPhotoBean.getLatitude() ),Double.parseDouble( albumPhotoBean.getLongitude() ) );
			} else {
				this.view.findViewById( R.id.map ).setVisibility( View.GONE );
			}
		}
		
		return this.view;
    }

	/**
	 * Each call adds another marker without clearing earlier ones, then jumps the camera to the
	 * stored position at zoom 15 without animation.
	 */
	private void setMarerAndMove() {
		if (map != null) {
			MarkerOptions markerOptions = new MarkerOptions().position(latLng);
			map.addMarker(markerOptions);
			
			CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(15).build();
			CameraUpdate camera = CameraUpdateFactory.newCameraPosition(position);
			map.moveCamera(camera);
		} 
	}
	
	/**
	 * This can be called before or after the map is ready. Before, it only stores the position;
	 * after, it also draws the position immediately.
	 */
	public void setLatLng( double latitude, double longitude ) {
		latLng = new LatLng( latitude, longitude );
		setMarerAndMove();
	}
	  	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
	    
	    FragmentManager fm = getChildFragmentManager();
	    // A map fragment that already exists in the child manager is reused; otherwise a new one
	    // is created and placed into the map container.
	    fragment = (SupportMapFragment) fm.findFragmentById(R.id.map);
	    if (fragment == null) {
	      fragment = SupportMapFragment.newInstance();
	      fm.beginTransaction().replace(R.id.map, fragment).commit();
	    }
	  }
	
	@Override
	public void onResume() {
	  super.onResume();

	  if (map == null) {
	    // This depends on onActivityCreated having set fragment. The request is made only while
	    // map is still null, so resuming after the map is ready does not request it again.
	    fragment.getMapAsync(new OnMapReadyCallback() {
	      @Override
	      public void onMapReady(GoogleMap googleMap) {
	        map = googleMap;

	        // The pin is drawn here because setLatLng normally ran before the map existed.
	        setMarerAndMove();
	      }
	    });
	  }
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		FragmentManager fragmentManager = getFragmentManager();
		// Any map fragment found under the map id in this manager is removed when the view is torn
		// down.
		SupportMapFragment ffragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.map);
		if( ffragment != null ){
			fragmentManager.beginTransaction().remove( ffragment ).commit();
		}
	}
}

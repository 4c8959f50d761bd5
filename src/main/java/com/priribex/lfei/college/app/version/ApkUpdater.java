/*
 * Offers an app update and installs it: getInstance shows a dialog with the description from a
 * CheckVersionResult, and its confirm button has the system DownloadManager fetch the result's URL
 * into the public Downloads folder. A receiver, which a caller registers with the filter from
 * createCompleteFilter, reacts to the completion event carrying the saved id, resolves the file
 * path and passes it to installApk. The installer is launched only for an archive with this app's
 * package name and the installed app's signatures. The single instance lives in a static field
 * until release clears it.
 */
package com.priribex.lfei.college.app.version;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.priribex.lfei.college.R;
import com.priribex.lfei.college.mvp.contract.VersionContract;
import com.priribex.lfei.college.mvp.model.entity.version.CheckVersionResult;

import java.io.File;
import java.util.Arrays;

public class ApkUpdater implements VersionContract.View
{
	/**
	 * Keeps the context from the first getInstance call; later calls with another context reuse it
	 * until release.
	 */
	private static ApkUpdater instance;
	private final Context context;
	private DownloadManager downloadManager;
	/**
	 * Id from enqueue; the receiver acts only on a completion event with this id, so a newer
	 * download replaces an older one as the one that gets installed.
	 */
	private long downloadId;

	private final String fileName = "collegeControl.apk";
	private String saveDir = android.os.Environment.DIRECTORY_DOWNLOADS;

	private ApkUpdater ( final Context context )
	{
		this.context = context;
	}

	/**
	 * Creates the instance once but shows a new update dialog on every call.
	 */
	public static ApkUpdater getInstance ( final Context context, final CheckVersionResult result )
	{
		if ( instance == null )
		{
			instance = new ApkUpdater( context );
		}
		instance.promptUpdate( result );
		return instance;
	}

	public static void release ()
	{
		if ( instance != null )
		{
			instance = null;
		}
	}

	/**
	 * No scheme or the file scheme yields the URI's path; a content URI yields the DATA column of
	 * the first row; a null URI, another scheme, an empty cursor or a missing column yields null.
	 */
	public String getPathFromUri ( Context context, Uri uri )
	{
		String path = null;
		if ( uri != null )
		{
			String scheme = uri.getScheme();
			if ( scheme == null )
			{
				path = uri.getPath();
			}
			else if ( ContentResolver.SCHEME_FILE.equals( scheme ) )
			{
				path = uri.getPath();
			} else if ( ContentResolver.SCHEME_CONTENT.equals( scheme ) )
			{
				Cursor cursor = context.getContentResolver().query( uri, new String[]{ MediaStore.Images.ImageColumns.DATA }, null, null, null );
				if ( cursor != null )
				{
					if ( cursor.moveToFirst() )
					{
						int columnIndex = cursor.getColumnIndex( MediaStore.Images.ImageColumns.DATA );
						if ( columnIndex > -1 )
						{
							path = cursor.getString( columnIndex );
						}
					}
					cursor.close();
				}
			}
		}
		return path;
	}

	// 通过隐式意图调用系统安装程序安装APK
	private void installApk ( String path )
	{
		// A null path or an archive failing the package and signature check ends here with the
		// failure toast.
		if ( !isSignedLikeInstalledApp( path ) )
		{
			Toast.makeText( context, "下载失败", Toast.LENGTH_SHORT ).show();
			return;
		}
		File file = new File( path );

		Intent intent = new Intent( Intent.ACTION_VIEW );
		intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
		// From Android N a file URI may not be handed to another app, so the file is shared as a
		// content URI through the FileProvider authority.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N )
		{
			Uri contentUri = FileProvider.getUriForFile( context, "com.priribex.lfei.college.fileProvider", file );
			intent.setFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION );
			intent.setDataAndType( contentUri, "application/vnd.android.package-archive" );
		}
		else
		{
			intent.setDataAndType( Uri.parse( path ), "application/vnd.android.package-archive" );
		}
		context.startActivity( intent );
	}

	private boolean isSignedLikeInstalledApp ( String path )
	{
		if ( path == null )
		{
			return false;
		}
		String archivePath = path.startsWith( "file://" ) ? Uri.parse( path ).getPath() : path;
		PackageManager pm = context.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo( archivePath, PackageManager.GET_SIGNATURES );
		// Unreadable archives, ones without signatures and ones built for another package are
		// rejected before the installed app is looked up.
		if ( archive == null || archive.signatures == null || !context.getPackageName().equals( archive.packageName ) )
		{
			return false;
		}
		try
		{
			PackageInfo installed = pm.getPackageInfo( context.getPackageName(), PackageManager.GET_SIGNATURES );
			// Arrays.equals compares element by element, so the signers and their order must both
			// match.
			return installed.signatures != null && Arrays.equals( installed.signatures, archive.signatures );
		}
		catch ( PackageManager.NameNotFoundException e )
		{
			return false;
		}
	}

	public IntentFilter createCompleteFilter ()
	{
		return new IntentFilter( DownloadManager.ACTION_DOWNLOAD_COMPLETE );
	}

	private BroadcastReceiver receiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive ( Context context, Intent intent )
		{
			long downloadComplete = intent.getLongExtra( DownloadManager.EXTRA_DOWNLOAD_ID, 0 );
			if ( downloadId == downloadComplete )
			{
				// On N and later the file is found through its download URI; earlier versions read
				// the download row's status and local file name.
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N )
				{
					try
					{
						if ( intent.getAction().equals( DownloadManager.ACTION_DOWNLOAD_COMPLETE ) )
						{
							long downId = intent.getLongExtra( DownloadManager.EXTRA_DOWNLOAD_ID, -1 );
							if ( downloadManager.getUriForDownloadedFile( downId ) != null )
							{
								installApk( getPathFromUri( context, downloadManager.getUriForDownloadedFile( downId ) ) );
							}
							else
							{
								Toast.makeText( context, "下载失败", Toast.LENGTH_SHORT ).show();
							}
						}
					}
					catch ( Exception e )
					{
						// Any exception while resolving or installing, such as a path FileProvider
						// does not cover, ends in the failure toast.
						e.printStackTrace();
						Toast.makeText( context, "下载失败", Toast.LENGTH_SHORT ).show();
					}
				}
				else
				{
					DownloadManager.Query query = new DownloadManager.Query();
					query.setFilterById( downloadId );
					Cursor c = downloadManager.query( query );
					if ( c.moveToFirst() )
					{
						int status = c.getInt( c.getColumnIndex( DownloadManager.COLUMN_STATUS ) );
						// Other statuses end without a message.
						if ( DownloadManager.STATUS_SUCCESSFUL == status )
						{
							String path = "file://" + c.getString( c.getColumnIndex( DownloadManager.COLUMN_LOCAL_FILENAME ) );
							installApk( path );
						}
					}
					c.close();
				}
			}
		}
	};

	public BroadcastReceiver getReceiver ()
	{
		return receiver;
	}

	private void promptUpdate ( CheckVersionResult result )
	{
		showUpdateDialog( result.getDownUrl(), result.getDesc(), false );
	}

	/**
	 * Force mode blocks cancelling and drops the later button; promptUpdate always passes false.
	 */
	private void showUpdateDialog ( final String url, String desc, boolean forceUpdate )
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder( context );
		dialog.setIcon( R.mipmap.ic_logo );
		dialog.setTitle( "更新通知" );
		dialog.setMessage( desc );
		if ( forceUpdate )
		{
			dialog.setCancelable( false );
		}
		dialog.setPositiveButton( "立即更新", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick ( DialogInterface dialog, int which )
			{
				startDownload( url );
			}
		} );
		if ( !forceUpdate )
		{
			dialog.setNegativeButton( "以后再说", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick ( DialogInterface dialog, int which )
				{
					dialog.dismiss();
				}
			} );
		}
		dialog.show();
	}

	private void startDownload ( String url )
	{
		// Stored for the receiver, which therefore needs this method to have run first.
		downloadManager = (DownloadManager) context.getSystemService( Context.DOWNLOAD_SERVICE );
		DownloadManager.Request request = new DownloadManager.Request( Uri.parse( url ) );
		request.setDestinationInExternalPublicDir( saveDir, fileName );
		downloadId = downloadManager.enqueue( request );
	}

	/**
	 * These VersionContract.View callbacks do nothing; users see only the dialog and toasts.
	 */
	@Override
	public void showLoading ()
	{

	}

	@Override
	public void hideLoading ()
	{

	}

	@Override
	public void showMessage ( final String message )
	{

	}

	@Override
	public void launchActivity ( final Intent intent )
	{

	}

	@Override
	public void killMyself ()
	{

	}
}
